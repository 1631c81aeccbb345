// Stand-in for the server API's OfflinePlayer.
package org.bukkit;

public interface OfflinePlayer {
	boolean isOnline();
}
