/*
 * Enables the plugin: it makes sure a config.yml exists, wraps the loaded settings, fetches the
 * permission service, then hooks its event listener and the attackdisabler command to this plugin.
 */
package com.welvinia.attackdisabler;

import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class AttackDisabler extends JavaPlugin {
	public static final String ATTACK_PERM = "attackdisabler.noattack";
	public static final Logger LOGGER = Logger.getLogger("Minecraft");
	public static boolean DEBUG;

	AttackDisablerConfig config;
	Permission perms;

	@Override
	public void onEnable() {
		// Runs first so that getConfig below reads a config.yml that is already in place.
		saveDefaultConfig();
		config = new AttackDisablerConfig(this, getConfig());
		perms = getServer().getServicesManager().load(Permission.class);
		getServer().getPluginManager().registerEvents(new AttackDisablerEventListener(this), this);
		getCommand("attackdisabler").setExecutor(new AttackDisablerCommandExecutor(this));
	}
}
