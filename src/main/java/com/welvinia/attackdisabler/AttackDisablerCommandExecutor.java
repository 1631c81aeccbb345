/*
 * Handles the /attackdisabler command: onCommand shows help when there are no arguments or a lone
 * "help", and otherwise sends the lower-cased first argument to the reload, set or debug handler.
 * Each handler does its own access check, mostly allowing a player with the matching permission or
 * the console. Set grants or removes AttackDisabler.ATTACK_PERM through plugin.perms, which the
 * event listener checks to cancel a non-op player's hits, and reload refreshes the shared
 * plugin.config.
 */
package com.welvinia.attackdisabler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permissible;

public class AttackDisablerCommandExecutor implements CommandExecutor {
	private AttackDisabler plugin;

	public AttackDisablerCommandExecutor(AttackDisabler attackDisabler) {
		plugin = attackDisabler;
	}

	/**
	 * Colours a reply line aqua when the sender holds perm and gray otherwise.
	 */
	private ChatColor getAllowed(Permissible p, String perm) {
		return (p.hasPermission(perm) ? ChatColor.AQUA : ChatColor.GRAY);
	}

	private boolean isAllowed(Permissible p, String perm) {
		return p.hasPermission(perm);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Only a lone "help" shows the menu; "help" followed by more words reaches the switch,
		// matches no case and prints nothing.
		if ( args == null || args.length == 0 || (args.length == 1 && args[0].equalsIgnoreCase("help"))) {
			Do_Help(sender);
			return true;
		}

		String subcmd = args[0].toLowerCase();
		// Unknown subcommands fall through silently, and returning true in every case keeps Bukkit
		// from echoing the command's usage text.
		switch (subcmd) {
		case "reload":
			Do_Reload(sender, args);
			break;

		case "set":
			Do_Set(sender, args);
			break;

		case "debug":
			Do_Debug(sender, args);
			break;

		}

		return true;
	}

	private void Do_Help(CommandSender sender) {
		sender.sendMessage("=== " + ChatColor.YELLOW + "[" + ChatColor.GREEN + "AttackDisabler Commands List ("
				+ plugin.getDescription().getVersion() + ")" + ChatColor.YELLOW + "] " + ChatColor.RESET + "===");

		sender.sendMessage("- " + ChatColor.AQUA + "/attackdisabler help : display this help menu.");
		if (isAllowed(sender, "attackdisabler.reload"))
			sender.sendMessage("- " + getAllowed(sender, "attackdisabler.reload")
					+ "/attackdisabler reload : reloads config.yml file.");
		if (isAllowed(sender, "attackdisabler.admin"))
			sender.sendMessage("- " + getAllowed(sender, "attackdisabler.admin")
					+ "/attackdisabler set <name> <on|off> : turn on/off <name>'s attack capability.");
	}

	private void Do_Debug(CommandSender sender, String[] args) {
		// Only op players or the console get past this check, and a value is required;
		// parseBoolean yields true only for "true" in any letter case, so "on" or "yes" turns
		// DEBUG off.
		if (!(((sender instanceof Player && sender.isOp()) || sender instanceof ConsoleCommandSender))
				|| args.length <= 1 || !args[0].equalsIgnoreCase("debug"))
			return;

		AttackDisabler.DEBUG = Boolean.parseBoolean(args[1]);
		AttackDisabler.LOGGER.info("[AttackDisabler] turned the DEBUG mode " + AttackDisabler.DEBUG);
	}

	private void Do_Reload(CommandSender sender, String[] args) {
		// && binds before ||, so this reads as (a player with the reload permission) or the
		// console; any other sender gets no reply.
		if (sender instanceof Player && isAllowed(sender, "attackdisabler.reload")
				|| sender instanceof ConsoleCommandSender) {
			plugin.config.reloadConfig();
			sender.sendMessage(ChatColor.AQUA + "[AttackDisabler] Success: config file is reloaded.");
		}
	}

	private void Do_Set(CommandSender sender, String[] args) {
		if (sender instanceof Player && isAllowed(sender, "attackdisabler.admin") 
				|| sender instanceof ConsoleCommandSender) {
			OfflinePlayer player;
			boolean flag;

			if (args.length < 3) {
				sender.sendMessage(getAllowed(sender, "attackdisabler.admin")
						+ "[AttackDisabler] : /attackdisabler set <name> <on|off> : turn on/off <name>'s attack capability.");
				return;
			}

			player = Bukkit.getOfflinePlayer(args[1]);
			if (player == null) {
				sender.sendMessage(getAllowed(sender, "attackdisabler.admin") + "[AttackDisabler] : player not found");
				return;
			}

			// Any value other than "on" in any letter case, such as "off" or "no", removes the
			// permission.
			flag = args[2].equalsIgnoreCase("on");
			
			if (flag) {
				plugin.perms.playerAdd(null, player, AttackDisabler.ATTACK_PERM);
			} else {
				plugin.perms.playerRemove(null, player, AttackDisabler.ATTACK_PERM);
			}

			sender.sendMessage(getAllowed(sender, "attackdisabler.admin") + "[AttackDisabler] : player (" + args[1]
					+ ")'s attck mode is set to " + flag);

			if (player.isOnline())
				((Player) player).sendMessage(getAllowed(sender, "attackdisabler.admin")
						+ "[AttackDisabler] : your attck mode is set to " + !flag);

		}
	}

}
