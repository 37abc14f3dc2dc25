/*
 * Registers the chat, join and quit listeners with the plugin manager on behalf of the given
 * plugin.
 */
package Events;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class EventsManager {
	
	public Plugin pl;
	public PluginManager pm;

	public EventsManager(Plugin plugin) {
		pl = plugin;
		pm = Bukkit.getPluginManager();
	}
	
	public void registerEvents() {
		pm.registerEvents(new PlayerSpeak(), pl);
		pm.registerEvents(new PlayerJoin(), pl);
		pm.registerEvents(new PlayerQuit(), pl);
	}
}
