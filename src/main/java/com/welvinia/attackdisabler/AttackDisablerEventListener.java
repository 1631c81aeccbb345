package com.welvinia.attackdisabler;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class AttackDisablerEventListener implements Listener {

	private AttackDisabler plugin;

	public AttackDisablerEventListener(AttackDisabler attackDisabler) {
		plugin = attackDisabler;
	}

	/**
	 * LOWEST runs before other handlers, so they see the cancellation. Events already cancelled
	 * are skipped.
	 */
	@EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		Entity attacker = event.getDamager(), target = event.getEntity();

		// For projectiles, the shooter counts as the attacker. A shooter that is not an Entity
		// makes the cast throw, and that hit passes like any other that is not from a player.
		if (attacker instanceof Projectile) {
			try {
				attacker = (Entity) ((Projectile) attacker).getShooter();
			} catch (Exception ex) {
				AttackDisabler.LOGGER.info("Could not get shooter");
				return;
			}
		}

		// Only a player hitting a living entity is checked. Every other pairing passes.
		if (!(attacker instanceof Player && target instanceof LivingEntity))
			return;

		Player p = (Player) attacker;

		// Ops are never blocked, even when they hold ATTACK_PERM.
		if (p.isOp()) {
			return;
		}

		if (p.hasPermission(AttackDisabler.ATTACK_PERM)) {

			String msg = plugin.config.attack_not_allowed;
			msg = ChatColor.translateAlternateColorCodes('&', msg);

			p.sendMessage(msg);
			event.setCancelled(true);
		}
	}

}
