import java.util.Arrays;

/**
 * Prints one entry of a GameTables table: {@code GameTablesExample unitStats 4} prints
 * {@code unitStats[4] = [5, 12, 4, 8, 3, 1, 4, 60]}. A wrong name or index fails with the
 * exception of the lookup itself.
 */
public class GameTablesExample {
    public static void main(String[] args) throws Exception {
        Object table = GameTables.class.getField(args[0]).get(null);
        int index = Integer.parseInt(args[1]);
        // Wrapping in Object[] lets deepToString print rows of any element type; the substring
        // drops the wrapper's outer brackets.
        String entry = Arrays.deepToString(new Object[]{ java.lang.reflect.Array.get(table, index) });
        System.out.println(args[0] + "[" + index + "] = " + entry.substring(1, entry.length() - 1));
    }
}
