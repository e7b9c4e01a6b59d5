/*
 * Tests BunkerSettings storage. save writes ten numbers to the host's config file and read returns
 * them; valid rejects malformed arrays, and save throws on them without touching the file. Each
 * test starts a fresh world and saves the defaults again afterwards, so the file always ends in
 * its default state.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BunkerSettingsTest {
    /**
     * One value per setting, in BunkerSettings.ALL order. Whole values such as 30 and 4 must be
     * written without a decimal part, as the assertions on bunkerCoreRadius and
     * resonanceHammerSneakRadius check.
     */
    private static final double[] CHANGED = {1234567.25, 99.5, 30, 7, 140, 800, 20, 5, 3, 4};
    private final Host host = Host.boot();

    @BeforeEach
    void world() {
        host.newWorld();
    }

    @AfterEach
    void restore() {
        BunkerSettings.save(BunkerSettings.defaults());
    }

    private String file() throws Exception {
        return Files.readString(host.configFile);
    }

    @Test
    void saveWritesTheConfigFileAndDefaultsComeBack() throws Exception {
        BunkerSettings.save(CHANGED);
        assertArrayEquals(CHANGED, BunkerSettings.read());
        assertTrue(file().contains("blastResistance = 1234567.25"));
        assertTrue(file().contains("bunkerCoreRadius = 30\n"));
        assertTrue(file().contains("resonanceHammerSneakRadius = 4\n"));
        BunkerSettings.save(BunkerSettings.defaults());
        // The defaults in the same order. blastResistance is written as 3600000.0 while
        // repairNodeIntervalTicks is written as 100, so only some settings keep a decimal form in
        // the file.
        assertArrayEquals(new double[] {3_600_000, 250, 24, 6, 100, 600, 16, 6, 1, 2}, BunkerSettings.read());
        assertTrue(file().contains("blastResistance = 3600000.0"));
        assertTrue(file().contains("repairNodeIntervalTicks = 100\n"));
    }

    @Test
    void invalidValuesAreRefusedAndNothingIsWritten() throws Exception {
        String before = file();
        double[] wrongLength = new double[9];
        double[] coreNotWhole = BunkerSettings.defaults();
        coreNotWhole[2] = 24.5;
        double[] blastNaN = BunkerSettings.defaults();
        blastNaN[0] = Double.NaN;
        double[] foamAboveMax = BunkerSettings.defaults();
        foamAboveMax[6] = 257;
        double[] hammerBelowMin = BunkerSettings.defaults();
        hammerBelowMin[9] = 0;
        // Covers a wrong length, a fraction in whole-number index 2, NaN, index 6 above its
        // maximum and index 9 below its minimum; each must fail valid and make save throw.
        for (double[] values : List.of(wrongLength, coreNotWhole, blastNaN, foamAboveMax, hammerBelowMin)) {
            assertEquals(false, BunkerSettings.valid(values));
            assertThrows(IllegalArgumentException.class, () -> BunkerSettings.save(values));
        }
        assertEquals(false, BunkerSettings.valid(null));
        // Accepted values, including 1 at index 9 where 0 was refused above.
        double[] bounds = {10, 10_000, 4, 24, 20, 72_000, 0, 16, 8, 1};
        assertEquals(true, BunkerSettings.valid(bounds));
        assertEquals(before, file());
        BunkerSettings.Setting interval = BunkerSettings.ALL.get(4);
        // Setting 4 is shown in a unit 20 times larger than stored ticks: display(100) is 5,
        // fromDisplay(5) is 100 and fromDisplay(2.525) is 50.5. Setting 0 maps 2.5 to 2.5
        // unchanged.
        assertEquals(List.of(100.0, 5.0, 50.5, 2.5), List.of(interval.fromDisplay(5), interval.display(100), interval.fromDisplay(2.525), BunkerSettings.ALL.get(0).fromDisplay(2.5)));
        // The conversion can produce a fractional tick count such as 50.5, which the interval
        // setting itself refuses.
        assertEquals(false, interval.valid(interval.fromDisplay(2.525)));
    }

}
