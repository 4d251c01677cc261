/*
 * Drives the plugin through the Bukkit stub by playing console lines and checking what they print,
 * plus the contents of Ender.ender. start loads the plugin into a new temp folder and joins op
 * Steve and non-op Alex, so each test begins with both of them holding the join pearl in slot 4. A
 * repeated join replaces the stub's Player, so rerunning start also empties their inventories.
 */
package wool.dev;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class EnderTest {
    /**
     * This is the line inv prints for one pearl: type, amount, display name, then the lore list.
     */
    static final String PEARL = "ENDER_PEARL x1 §5§lEnder Ride [§7Right-click to ride the pearl.]\n";

    @TempDir
    File plugins;

    @BeforeEach
    void start() throws Exception {
        // Ender.ender is static, so without clearing it, riders from earlier tests would break the
        // exact-list check in the ride test.
        Ender.ender.clear();
        Bukkit.load(plugins);
        run("join Steve op", "join Alex");
    }

    // Plays console lines and returns what they print.
    static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bukkit.out = new PrintStream(out, true, "UTF-8");
        for (String line : lines) Bukkit.play(line);
        return out.toString("UTF-8");
    }

    Path config() {
        return plugins.toPath().resolve("EnderRide/config.yml");
    }

    @Test
    void enableSavesDefaultsThatOnlyAdminsReload() throws Exception {
        String saved = new String(Files.readAllBytes(config()));
        assertTrue(saved.contains("enderjoin: true") && saved.contains("velocity: 2.0"), saved);
        Files.write(config(), saved.replace("&5&lEnder Ride", "New").getBytes());
        // The give before Steve's reload keeps the old name; only the give after it shows New.
        String said = run("Alex /ender reload", "Steve /ender give Alex 1", "Steve /ender reload", "Steve /ender give Alex 1", "Alex inv");
        assertTrue(said.contains("[Alex] You do not have permission.\n") && said.contains("[Steve] §aConfiguration reloaded.\n"), said);
        // Gives fill the empty slots 0 and 1, and inv lists by slot, so the join pearl in slot 4
        // comes last.
        assertTrue(said.endsWith("0: " + PEARL + "1: " + PEARL.replace("§5§lEnder Ride", "New") + "4: " + PEARL), said);
    }

    @Test
    void joinGivesNamedPearlUnlessDisabled() throws Exception {
        assertEquals("4: " + PEARL, run("Steve inv"));
        Files.write(config(), "enderjoin: false".getBytes());
        start();
        assertEquals("", run("Steve inv"));
    }

    @Test
    void giveHandsNamedPearlsOrSaysWhyNot() throws Exception {
        // getPlayer lowercases names, so alex and Alex name the same player.
        String said = run("Steve /ender give Bob 5", "Steve /ender give Alex 5a", "Steve /ender give Alex 0",
                "Alex /ender give Steve 5", "Steve /ender give Alex", "Steve /ender give alex 5", "Alex inv");
        // Slot 0 followed directly by slot 4 shows that exactly one give of 5 went through.
        for (String s : Arrays.asList("Bob is not online.", "a number.", "more than 0.", "[Alex] You do not have permission.\n",
                "[Steve] §aYou gave 5 ender pearls to Alex.\n[Alex] §aYou received 5 ender pearls.\n",
                "0: " + PEARL.replace("x1", "x5") + "4: " + PEARL)) {
            assertTrue(said.contains(s), said);
        }
    }

    @Test
    void helpForAdminsUsageForAll() throws Exception {
        assertTrue(run("Steve /enderride").contains("[Steve] §3§lCommands:\n"));
        assertEquals("[Alex] /enderride give <player> <enders> | /enderride reload\n", run("Alex /enderride"));
    }

    @Test
    void rightClickWithPearlRidesItAndRefillsSlot() throws Exception {
        // Alex's held slot 0 is empty at first, and a left click is not a ride.
        assertEquals("cancelled: false\ncancelled: false\n", run("Alex right", "Alex hold 4", "Alex left"));
        Player steve = Bukkit.getPlayer("Steve");
        steve.getInventory().setItem(4, null);
        // Yaw 90 and pitch 0 give a look direction with x = -1, which matches the expected x
        // velocity of -2.0 at the configured velocity of 2.0.
        String said = run("Steve /ender give Steve 1", "Steve look 90 0", "Steve right", "Steve right", "Steve inv");
        assertTrue(said.contains("cancelled: true\nriding EnderPearl, velocity -2.0,"), said);
        assertTrue(said.endsWith("0: " + PEARL + "4: " + PEARL), said);
        // Two rides leave Steve listed only once.
        assertEquals(Arrays.asList(steve), Ender.ender);
    }

    @Test
    void onlyRidersFallDamageIsCancelled() throws Exception {
        // Steve rides his slot-4 join pearl; Alex never rode.
        assertTrue(run("Steve hold 4", "Steve right", "Steve land", "Alex land")
                .endsWith("fall damage cancelled: true\nfall damage cancelled: false\n"));
    }
}
