// Stand-in for the server API's Projectile.
package org.bukkit.entity;

public interface Projectile extends Entity {
	Object getShooter();
}
