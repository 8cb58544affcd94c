/*
 * Runs the plugin end to end once for the whole class: a scripted session goes to the stub
 * server's main through standard input, all printed output is captured, and each test looks for
 * runs of consecutive lines in it. Tests only read the shared output, so their order does not
 * matter.
 */
package me.caltanix.plugins.rocketjump;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.Server;
import org.junit.BeforeClass;
import org.junit.Test;

public class RocketjumpTest {

    /**
     * Set by play before any test runs.
     */
    private static String out;

    @BeforeClass
    public static void play() throws Exception {
        // Lines are join with a name and permissions, wait with ticks, a console command, a
        // player's command, or a player's action, item and pitch.
        String session = "/rocketjump\njoin ann jump.rj teleport.rj\njoin bob jump.rj\njoin cid\ncid /rocketjump\n"
            + "ann /rocketjump\nann RIGHT_CLICK_BLOCK STICK 63\nann RIGHT_CLICK_BLOCK STICK 64\nann /rocketjump now\n"
            + "ann LEFT_CLICK_BLOCK STICK 90\nann RIGHT_CLICK_BLOCK ARROW 0\nwait 24\n/rocketjump\nwait 1\n"
            + "ann LEFT_CLICK_BLOCK ARROW 90\nann /rocketjump\nann RIGHT_CLICK_BLOCK STICK 90\nbob /rocketjump\n"
            + "bob RIGHT_CLICK_BLOCK ARROW 90\nbob RIGHT_CLICK_BLOCK STICK 90\nbob LEFT_CLICK_BLOCK STICK 90";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(session.getBytes()));
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        Server.main(null);
        out = bytes.toString("UTF-8");
    }

    private static void assertPrinted(String lines) {
        // The trailing newline forces the last expected line to match whole.
        assertTrue(out, out.contains(lines + "\n"));
    }

    @Test
    public void commandTogglesClearanceOfPlayersWithJumpPermission() {
        assertPrinted("enabled!\n\u00a7cPlayers only\ncid is told \u00a7cNo boomstick for you!-RJ\n"
            + "ann is told \u00a76You now have clearance to launch!");
        assertPrinted("ann is told /rocketjump");
        assertPrinted("ann is told \u00a7cLaunch Clearance Revoked!");
    }

    @Test
    public void rightClickWithStickLookingDownJumps() {
        // Spawn 0.5 64 0.5 floors to block y 64, and one block down gives 63.0.
        assertPrinted("launch!\nann is launched 0.0 0.8 0.0\nann throws a snowball\n"
            + "explosion at 0.0 63.0 0.0, power 1.0, fire: true\nann is told \u00a76BOOM\nann is told /rocketjump");
        assertPrinted("Revoked!\nbob is told \u00a76You now have clearance to launch!\nbob is launched 0.0 0.8 0.0");
    }

    @Test
    public void leftClickWithStickLaunchesToCompassTargetAfter25Ticks() {
        assertPrinted("ann is told /rocketjump\nann is launched 0.0 5.0 0.0\nann throws a snowball\n"
            + "explosion at 0.0 63.0 0.0, power 1.0, fire: false\nann is told \u00a76BOOM!");
        // The console line before the teleport shows that it fired after the wait of 24 but by the
        // next wait of 1.
        assertPrinted("Set-RJ\n\u00a7cPlayers only\nann teleports to 0.5 94.0 0.5\nann is told \u00a76At Compass Destination");
        assertPrinted("bob is told \u00a76BOOM\nRocketjump v1.0 is now disabled!");
    }

    @Test
    public void arrowSetsCompassTargetAtEyeAndResetsItToSpawn() {
        // Eye height 1.62 above spawn y 64 gives 65.62.
        assertPrinted("ann sets compass target 0.5 65.62 0.5\nann is told \u00a76New Compass Location Set-RJ");
        assertPrinted("Destination\nann sets compass target 0.5 64.0 0.5\nann is told \u00a76Compass location reset-RJ");
    }
}
