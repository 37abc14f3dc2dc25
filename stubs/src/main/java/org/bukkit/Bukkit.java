// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import server.ConsoleServer;

public final class Bukkit {

	public static ConsoleServer server;

	public static PluginManager getPluginManager() {
		// Unlike Bukkit, which asks the server for its plugin manager, this stub returns the
		// console server itself.
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
