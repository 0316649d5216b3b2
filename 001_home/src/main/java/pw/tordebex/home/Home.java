/*
 * Handles the "h" command for players who have the home.teleport permission and a bed spawn
 * location. It slows the player, then schedules a one-off task on the main server thread that
 * teleports them to that location 100 ticks later. The task is registered under the plugin looked
 * up by the name "Home".
 */
package pw.tordebex.home;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Home implements CommandExecutor {
	
	public ArrayList<Player> homeCooldown = new ArrayList<Player>();
	
	@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// Console senders get false, so Bukkit shows the command's usage text.
	if (!(sender instanceof Player)) {
		return false;
	}
	Player player = ((Player)sender);
	if (cmd.getName().equalsIgnoreCase("h") && (sender instanceof Player)) {
		if (player.hasPermission("home.teleport")){
			if (player.getBedSpawnLocation() != null) {
				// A slowness amplifier of 10 for the same 100 ticks keeps the player in place
				// until the teleport.
				player.addPotionEffect((new PotionEffect(PotionEffectType.SLOW, 100, 10)));
				player.sendMessage(ChatColor.AQUA + "You will be teleported to your home in 5 second! Please note, you will not be able to move!");
				// 100 ticks = 5 seconds
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(
			            Bukkit.getServer().getPluginManager().getPlugin("Home"),
			            new Runnable() {
			                @Override
			                public void run() {
			                    homeCooldown.remove(player);
			                    // The location is fetched again because the bed may be gone or
			                    // blocked by the time the delay ends.
			                    if (player.getBedSpawnLocation() != null) {
			                        player.teleport(player.getBedSpawnLocation());
			                    }
			                }
			            },
			            100L);         
			}
			if(player.getBedSpawnLocation() == null) {
		            player.sendMessage(ChatColor.RED + "You need to have a home set first!");
			}
		}
		if (!player.hasPermission("home.teleport")){
			player.sendMessage(ChatColor.RED + "You don't have the required permission to run this command!");
		}
	}
return true;
	}
}
