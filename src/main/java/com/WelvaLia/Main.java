/*
 * The plugin entry point stores the singleton through which every other class reads config. It
 * then registers listeners, writes the default config if none exists, and binds both names of each
 * command.
 */
package com.WelvaLia;

import Commands.AdminChat;
import Commands.ClearChat;

import Events.EventsManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static String Enable = "ChatUtils has been activated.";
	private static String Disable = "ChatUtils has been desactivated.";
	private static Main instance;
	
	public void onEnable() {
		getLogger().info(Enable);
		// Must be set before registerEvents, because the listeners' static fields call getInstance
		// when they load.
		instance = this;
		new EventsManager(this).registerEvents();
		saveDefaultConfig();
		getCommand("clearchat").setExecutor(new ClearChat());
		getCommand("cc").setExecutor(new ClearChat());
		getCommand("adminchat").setExecutor(new AdminChat());
		getCommand("admchat").setExecutor(new AdminChat());
	}
	public void onDisable() {
		getLogger().info(Disable);
		}
	
	public static Main getInstance() {
		return instance;
	}

}
