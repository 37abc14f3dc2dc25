/*
 * Filters and formats chat. While admin chat is on, messages from players who are not both
 * operators and permission holders are cancelled. If CustomChat is set, the format comes from the
 * operator template or the normal template.
 */
package Events;

import Commands.AdminChat;

import com.WelvaLia.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerSpeak implements Listener {
	
	private static boolean CustomChat = Main.getInstance().getConfig().getBoolean("CustomChat");
	
	@EventHandler
	public void onSpeak(AsyncPlayerChatEvent e) {
			Player p = e.getPlayer();
			if(AdminChat.AdminChat == true) {
				// Passing requires both checks, so an operator without the permission is still
				// blocked.
				if(!p.isOp() || !p.hasPermission("ChatUtils.AdminChatSpeak")) {
					e.setMessage(null);
					e.setCancelled(true);
				}
			}
			if(CustomChat == true) {
				// the message is passed as the format's second argument, never pasted into the format itself
				if(p.isOp()) {
					e.setFormat(Main.getInstance().getConfig().getString("CustomChatTypeForOperators").replaceAll("&", "§").replace("%player%", p.getName()).replaceAll("&", "§").replace("%message%", "%2$s"));
				}
				else
				{
					e.setFormat(Main.getInstance().getConfig().getString("CustomChatType").replaceAll("&", "§").replace("%player%", p.getName()).replaceAll("&", "§").replace("%message%", "%2$s"));
				}
			}
		}
	
	}
