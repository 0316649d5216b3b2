/*
 * Handles the h command for a player: with the home.teleport permission and a bed spawn set, it
 * slows the player, announces a five-second wait and schedules a teleport to the bed spawn 100
 * ticks later on the main server thread. The delayed task removes the player from the public
 * homeCooldown list and checks the bed spawn again before teleporting, since it may have been lost
 * during the wait.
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
        // Non-player senders get null here and fail the check below, so nothing is sent to them.
        Player player = sender instanceof Player ? (Player) sender : null;
        if (cmd.getName().equalsIgnoreCase("h") && (sender instanceof Player)) {
            if (player.hasPermission("home.teleport")) {
                if (player.getBedSpawnLocation() != null) {
                    // Amplifier 10 is Slowness level 11, held for 100 ticks to match the teleport
                    // delay.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 10));
                    player.sendMessage(ChatColor.AQUA + "You will be teleported to your home in " + ChatColor.RED + "5 seconds" + ChatColor.AQUA + "! Please note, you will not be able to move!");
                    // Teleport after 100 ticks (5 seconds)
                    Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getServer().getPluginManager().getPlugin("Home"), new Runnable() {
                        @Override
                        public void run() {
                            homeCooldown.remove(player);
                            if (player.getBedSpawnLocation() != null) {
                                player.teleport(player.getBedSpawnLocation());
                            }
                        }
                    }, 100L);
                }
                if (player.getBedSpawnLocation() == null) {
                    player.sendMessage(ChatColor.RED + "You need to have a home set first!");
                }

            }
            if (!player.hasPermission("home.teleport")) {
                player.sendMessage(ChatColor.RED + "You don't have the required permission to run this command!");
            }

        }
        // Returning true means Bukkit never prints the command's usage text, even for console
        // senders.
        return true;
    }
}
