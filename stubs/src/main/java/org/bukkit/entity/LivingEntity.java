// Stand-in for the server API's LivingEntity.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
}
