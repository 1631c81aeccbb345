// Stand-in for the server API's Player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender, LivingEntity {
	public final Set<String> permissions = new HashSet<>();
	public boolean op, online;
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String name) {
		// Op passes every check here; in Bukkit ops still fail permissions whose default is false.
		return op || permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
