/*
 * Checks what the home plugin tells players: after "sh" and "h" the second message mentions 5
 * seconds and the teleport lands on tick 100, a player with teleport permission but no home gets
 * one red error and no effect, and a player without permissions is told so.
 */
package pw.tordebex.home;

import static org.junit.Assert.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class HomeTest {

    private final Server server = new Server();

    @Test
    public void teleportsHomeAfter100Ticks() throws Exception {
        server.loadPlugin(getClass().getClassLoader());
        Player player = new Player("Steve", "home.sethome", "home.teleport");
        server.dispatchCommand(player, "sh");
        Location home = player.getLocation();
        player.teleport(new Location(10, 70, -5));
        server.dispatchCommand(player, "h");
        // 100 ticks at Minecraft's 20 ticks per second match the 5 seconds announced.
        assertTrue(player.getMessages().get(1).contains("5 seconds"));
        server.tick(99);
        assertNotSame(home, player.getLocation());
        server.tick(1);
        assertSame(home, player.getLocation());
    }

    @Test
    public void refusesWithoutHomeOrPermission() throws Exception {
        server.loadPlugin(getClass().getClassLoader());
        Player player = new Player("Steve", "home.teleport"), refused = new Player("Alex");
        server.dispatchCommand(player, "h");
        server.dispatchCommand(refused, "h");
        // Comparing the whole bracketed list also proves that this was the only message sent.
        assertEquals("[" + ChatColor.RED + "You need to have a home set first!]", player.getMessages().toString());
        assertTrue(player.getActivePotionEffects().isEmpty());
        assertTrue(refused.getMessages().get(0).contains("required permission"));
    }
}
