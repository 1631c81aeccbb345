// Stand-in for the server API's Permissible.
package org.bukkit.permissions;

public interface Permissible {
	boolean hasPermission(String name);

	boolean isOp();
}
