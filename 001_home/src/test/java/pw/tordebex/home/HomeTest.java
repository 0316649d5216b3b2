/*
 * Drives the home plugin through the in-process Server: loadPlugin registers the commands named in
 * plugin.yml and enables the main class, dispatchCommand runs "sh" and "h", and tick runs delayed
 * tasks. One test checks the slowness effect and that the player is moved back on exactly the
 * hundredth tick; the other checks refusals for a missing permission, a missing home and a sender
 * that is not a Player.
 */
package pw.tordebex.home;

import static org.junit.Assert.*;

import java.util.*;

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
		assertEquals("[SLOW 100 10]", player.getActivePotionEffects().toString());
		// A task scheduled at tick 0 with a delay of 100 gets the key 100, so tick(99) stops at 99
		// without running it and the next single tick does.
		server.tick(99);
		assertNotSame(home, player.getLocation());
		server.tick(1);
		assertSame(home, player.getLocation());
	}

	@Test
	public void refusesWithoutPermissionHomeOrPlayer() throws Exception {
		server.loadPlugin(getClass().getClassLoader());
		Player player = new Player("Alex"), homeless = new Player("Bob", "home.teleport");
		List<String> console = new ArrayList<>();
		for (String command : new String[] {"sh", "h"}) {
			server.dispatchCommand(player, command);
			// console::add works as a CommandSender because that interface has one method, and the
			// test expects this sender to receive no message at all.
			server.dispatchCommand(console::add, command);
		}
		server.dispatchCommand(homeless, "h");
		server.tick(100);
		String denied = ChatColor.RED + "You don't have the required permission to run this command!";
		assertEquals(Arrays.asList(denied, denied), player.getMessages());
		assertNull(player.getBedSpawnLocation());
		assertTrue(player.getActivePotionEffects().isEmpty() && console.isEmpty());
		assertEquals(ChatColor.RED + "You need to have a home set first!", homeless.getMessages().get(0));
		assertEquals("0.0 0.0 0.0 0.0 0.0 0.0", player.getLocation() + " " + homeless.getLocation());
	}
}
