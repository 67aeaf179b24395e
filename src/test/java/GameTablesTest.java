/*
 * Checks the GameTables constants through the interface itself: the test class implements it, so
 * every table name resolves unqualified. One test recomputes the sine table, one checks row lookup
 * and that rows are separate arrays, and one checks rules between tables such as fixed column
 * offsets, full code ranges and matching lengths.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

/**
 * Reads the tables unqualified, as a game class that implements GameTables does.
 */
public class GameTablesTest implements GameTables {

    @Test
    public void sineTableHoldsScaledSinesFor0To90Degrees() {
        for (int d = 0; d <= 90; d++) {
            assertEquals("degree " + d, Math.round(Math.sin(Math.toRadians(d)) * 10000), sineTable[d]);
        }
        // Entries are sines scaled by 10000 and rounded, so 200 * sineTable[30] / 10000 is 200 *
        // 5000 / 10000 = 100.
        assertEquals(100, 200 * sineTable[30] / 10000);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> System.out.println(sineTable[91]));
    }

    @Test
    public void dataTablesAreReadByIndexAndEachRowIsItsOwnArray() {
        assertArrayEquals(new int[]{ 5, 12, 4, 8, 3, 1, 4, 60 }, unitStats[4]);
        assertArrayEquals(byteUnitCodes[0], byteUnitCodes[1]);
        assertNotSame(byteUnitCodes[0], byteUnitCodes[1]);
        // The write is undone in finally because interface fields are static, so other tests read
        // the same arrays.
        zeroPairs[0][0] = 7;
        try {
            assertEquals(0, zeroPairs[1][0]);
        } finally {
            zeroPairs[0][0] = 0;
        }
    }

    @Test
    public void tablesKeepTheRulesTheirCommentsState() {
        boolean[] codeSeen = new boolean[8];
        for (int[] row : codeRowsA) {
            // Later columns are the first plus fixed offsets; a first value of 2054 needs 6147,
            // 5123 and 15369.
            assertEquals(row[0] + 4093, row[2]);
            assertEquals(row[0] + 3069, row[3]);
            assertEquals(row[0] + 13315, row[4]);
            // Requiring all eight flags set proves the codes span 2054 to 2061 with no gap; a code
            // outside throws.
            codeSeen[row[0] - 2054] = true;
        }
        assertArrayEquals(trues(8), codeSeen);

        boolean[] unitSeen = new boolean[120];
        for (int i = 0; i < unitRowsA.length; i++) {
            unitSeen[unitRowsA[i][0] - 126] = true;
            assertEquals("row " + i, unitRowsA[i][0], unitRowsB[i][0]);
        }
        assertArrayEquals(trues(120), unitSeen);
        assertEquals(231, unitRowsA[15][0]);

        assertArrayEquals(Arrays.copyOf(byteCodesA, 16), byteCodesB);

        for (int i = 1; i <= 15; i++) {
            // Column 5 must equal (540 - column 4) % 360, so 90 gives 450 % 360 = 90.
            assertEquals("row " + i, (540 - intTableA[i][4]) % 360, intTableA[i][5]);
        }
        assertEquals(9, intTableA[3].length);

        for (int i = 0; i < intSeedA.length; i++) {
            // A seed is zero exactly when its matching row holds a single element.
            assertEquals("index " + i, intTableA[i].length == 1, intSeedA[i] == 0);
        }

        for (int[] row : new int[][]{ intRowMA, intRowMB, intRowMC, intRowMD, intRowME, intRowMF,
                intRowMG, intRowMH, intRowMI, intRowMJ, intRowMK, intRowML, intRowMM, intRowMN,
                intRowMO, intRowMP, intRowMQ, intRowMR }) {
            assertEquals(byteSeedB.length, row.length);
        }
        assertEquals(11, byteSeedB.length);
    }

    private static boolean[] trues(int n) {
        boolean[] all = new boolean[n];
        Arrays.fill(all, true);
        return all;
    }
}
