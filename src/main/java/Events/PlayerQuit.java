/*
 * When QuitMessage is true, swaps the quit broadcast for the configured CustomQuitMessage, with
 * colour codes converted and %player% set to the leaving player's name. The flag is read once at
 * class load.
 */
package Events;

import com.WelvaLia.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	
	private static boolean QuitMessage = Main.getInstance().getConfig().getBoolean("QuitMessage");
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(QuitMessage == true) {
			e.setQuitMessage(Main.getInstance().getConfig().getString("CustomQuitMessage").replaceAll("&", "§").replace("%player%", p.getName()).replaceAll("&", "§"));
		}
	}

}
