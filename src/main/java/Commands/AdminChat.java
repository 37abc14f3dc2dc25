/*
 * Toggles a server-wide admin-only chat mode. The static flag flipped here is read by the chat
 * listener, which then blocks messages from anyone who is not both an operator and a holder of the
 * speak permission. Each toggle broadcasts a configured, colour-coded message with the prefix
 * filled in to every online player.
 */
package Commands;

import com.WelvaLia.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminChat implements CommandExecutor{
	
	/**
	 * Global state shared with the chat listener rather than kept per player; it starts false.
	 */
	public static boolean AdminChat = false;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("adminchat") || cmd.getName().equalsIgnoreCase("admchat")) {
				if(p.hasPermission("ChatUtils.AdminChat") || p.isOp()) {
					if(args.length == 0) {
						// Turning the mode on returns at once, so the check below is reached only
						// when the flag was already true.
						if(AdminChat == false) {
							AdminChat = true;
							for(Player pall : Bukkit.getOnlinePlayers()) {
								pall.sendMessage(Main.getInstance().getConfig().getString("AdministratorsChat-On").replaceAll("&", "§").replace("%prefix%", Main.getInstance().getConfig().getString("Prefix").replaceAll("&", "§")));
							}
							return true;
						}
						if(AdminChat == true) {
							AdminChat = false;
							for(Player pall : Bukkit.getOnlinePlayers()) {
								pall.sendMessage(Main.getInstance().getConfig().getString("AdministratorsChat-Off").replaceAll("&", "§").replace("%prefix%", Main.getInstance().getConfig().getString("Prefix").replaceAll("&", "§")));
						}
							return true;
							}
					}
				}
				else
				{
					p.sendMessage("§cYou don't have the permission for do that command ! Contact administrators if you think that is a bug.");
				}
			}
			
		}
		else
		{
			sender.sendMessage("§cYou must be a player for do that command !");
		}
		// Reached for extra arguments, a missing permission or a non-player sender; returning
		// false makes Bukkit show the command's usage.
		return false;
	}

}
