/*
 * Replaces the join broadcast with a configured, colour-coded text naming the player, and greets
 * operators with a fixed notice when enabled.
 */
package Events;

import com.WelvaLia.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	/**
	 * Both flags are read once, when the class is first loaded, so later config changes do not
	 * reach them.
	 */
	private static boolean JoinMessage = Main.getInstance().getConfig().getBoolean("JoinMessage");
	private static boolean MessageOnJoin = Main.getInstance().getConfig().getBoolean("MessageOnJoin");

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(JoinMessage == true) {
			e.setJoinMessage(Main.getInstance().getConfig().getString("CustomJoinMessage").replaceAll("&", "§").replace("%player%", p.getName()).replaceAll("&", "§"));
		}
		if(MessageOnJoin == true && p.isOp()){
			p.sendMessage("§7[ChatManager] §fThank you for downloading my plugin, if you have any questions, do not hesitate to go to the plugin page on dev.bukkit.org.");
		}
	}

}
