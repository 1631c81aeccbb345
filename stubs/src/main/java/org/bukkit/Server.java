// Stand-in for the game server and Vault: it enables the plugin and runs console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.permission.Permission;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server getServicesManager() {
		return this;
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Always hands back a new Permission; Bukkit's ServicesManager returns null when no provider
	 * is registered.
	 */
	public <T> T load(Class<T> service) {
		return service.cast(new Permission());
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Any name gets a command here; Bukkit returns null for a name no plugin registered.
	 */
	public Command getPluginCommand(String name) {
		return commands.computeIfAbsent(name, n -> new Command());
	}

	Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	// A player named in a line comes online.
	private Object entity(String name) {
		switch (name) {
		case "zombie":
			return new LivingEntity() {};
		case "boat":
			return new Entity() {};
		case "dispenser":
			return new Object();
		}
		Player player = player(name);
		player.online = true;
		return player;
	}

	private void damage(Entity damager, String name) throws Exception {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, (Entity) entity(name));
		// Priority and ignoreCancelled are not read here; Bukkit calls handlers by priority and
		// skips ignoreCancelled ones for a cancelled event.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		System.out.println(event.isCancelled() ? "cancelled" : "hit");
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getString("main", null);
		((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			CommandSender sender = new ConsoleCommandSender();
			if (words[0].equals("as")) {
				sender = (CommandSender) server.entity(words[1]);
				words = Arrays.copyOfRange(words, 2, words.length);
			}
			switch (words[0]) {
			case "op":
				server.player(words[1]).op = true;
				break;
			case "hit":
				server.damage((Entity) server.entity(words[1]), words[2]);
				break;
			case "shoot":
				Object shooter = server.entity(words[1]);
				server.damage((Projectile) () -> shooter, words[2]);
				break;
			default:
				Command command = server.commands.get(words[0]);
				if (command != null)
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
