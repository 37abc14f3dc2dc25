/*
 * Clears chat for every online player by flooding each one with 150 empty lines, then sends the
 * configured ClearChat notice. This happens only for argument-less calls by permitted players.
 */
package Commands;

import com.WelvaLia.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,	String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("cc") || cmd.getName().equalsIgnoreCase("clearchat")) {
				if(p.hasPermission("ChatUtils.ClearChat") || p.isOp()) {
					if(args.length == 0) {
						for(Player pall : Bukkit.getOnlinePlayers()) {
							// push the previous messages out of view with blank lines
							for(int i = 0; i < 150; i++) {
								pall.sendMessage("");
							}
							// The prefix is inserted unconverted, and the final & to § pass then
							// colours both the notice and the inserted prefix.
							pall.sendMessage(Main.getInstance().getConfig().getString("ClearChat").replaceAll("&", "§").replaceAll("%prefix%", Main.getInstance().getConfig().getString("Prefix")).replaceAll("&", "§"));
						}
						return true;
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
		// Any argument makes the command skip the clear and fall through to false.
		return false;
	}

}
