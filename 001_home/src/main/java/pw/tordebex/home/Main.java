/*
 * Binds command "h" to Home and "sh" to Sethome when the plugin enables.
 */
package pw.tordebex.home;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable(){
		getCommand("h").setExecutor(new Home());
		getCommand("sh").setExecutor(new Sethome());
		
		System.out.println("Lore has loaded correctly!");
	}
}
