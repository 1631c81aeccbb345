// Stand-in for Vault's Permission, granting and removing a player's permissions.
package net.milkbowl.vault.permission;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class Permission {
	public boolean playerAdd(String world, OfflinePlayer player, String permission) {
		return ((Player) player).permissions.add(permission);
	}

	public boolean playerRemove(String world, OfflinePlayer player, String permission) {
		return ((Player) player).permissions.remove(permission);
	}
}
