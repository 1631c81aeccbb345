// Stand-in for the server API's console.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public boolean hasPermission(String name) {
		return true;
	}

	public boolean isOp() {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
