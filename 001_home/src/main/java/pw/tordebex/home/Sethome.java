/*
 * Handles the "sh" command by saving the player's current location as their bed spawn, which the
 * "h" command later teleports to.
 */
package pw.tordebex.home;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sethome implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning true here stops Bukkit from showing usage text to the console.
			return true;
		}
		Player player = ((Player)sender);
		if (cmd.getName().equalsIgnoreCase("sh") && player.hasPermission("home.sethome") && (sender instanceof Player)){
			  player.sendMessage(ChatColor.AQUA + "Your home has been set!");
			  // The true flag forces the spawn point even without a bed at that spot.
			  player.setBedSpawnLocation(player.getLocation(), true);
		}
		if (!player.hasPermission("home.sethome")){
			  player.sendMessage(ChatColor.RED + "You don't have the required permission to run this command!");
		}
		return true;
	}
}
