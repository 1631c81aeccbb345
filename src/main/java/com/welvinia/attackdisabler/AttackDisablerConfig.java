/*
 * Holds the plugin's two chat messages, read from the config with defaults and with '&' colour
 * codes turned into '§'. The constructor loads them at once, and reloadConfig re-reads the file
 * through the plugin before loading again.
 */
package com.welvinia.attackdisabler;

import org.bukkit.configuration.file.FileConfiguration;

public class AttackDisablerConfig {

	AttackDisabler plugin;

	AttackDisablerConfig(AttackDisabler attackDisabler, FileConfiguration config) {
		plugin = attackDisabler;
		load(config);
	}

	public void reloadConfig() {
		plugin.reloadConfig();
		load(plugin.getConfig());
	}

	void load(FileConfiguration config) {

		error_msg = config.getString("error_msg", "&c [AD] : Some error occured.");
		error_msg = error_msg.replace('&', '§');

		attack_not_allowed = config.getString("attack_not_allowed", "&c [AttackDisabler] : You're not allowed to attack!");
		attack_not_allowed = attack_not_allowed.replace('&', '§');
		
	}

	void setErrorMsg(String msg) {
		error_msg = msg.replace('&', '§');
	}

	String getErrorMsg() {
		return error_msg;
	}

	/**
	 * Only error_msg is written back, with '§' turned back into '&'.
	 */
	void save(FileConfiguration config) {
		config.set("error_msg", error_msg.replace('§', '&'));
	}

	String error_msg, attack_not_allowed;

}
