// Stand-in for the Bukkit API: a player of the console server, who prints what they receive.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public final List<String> received = new ArrayList<>();
	private final String name;
	private final boolean op;
	private final List<String> permissions;

	public Player(String name, boolean op, String... permissions) {
		this.name = name;
		this.op = op;
		this.permissions = List.of(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		System.out.println(name + ": " + message);
	}
}
