// Stand-in for the Minecraft server (Bukkit 1.8.8, v1_8_R3) that loads the plugin, not the real server.
// Started in a working folder, it enables each plugin jar in plugins/ through its plugin.yml, then
// reads console lines from standard input (the README lists them) and prints what players get.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	/** The online players, by name in lower case. */
	final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	final Map<String, World> worlds = new HashMap<String, World>();
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final PrintStream out;

	public Server(PrintStream out) {
		this.out = out;
		// Each new Server replaces the one Bukkit hands out. Bukkit's own setServer throws
		// UnsupportedOperationException once a server is set.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		File[] jars = new File("plugins").listFiles();
		for (File jar : jars == null ? new File[0] : jars) {
			if (jar.getName().endsWith(".jar")) {
				server.enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.handle(line);
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/** Enables the plugin whose plugin.yml the loader holds: its commands, then its main class. */
	public void enable(ClassLoader loader) throws Exception {
		Map<?, ?> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for (Object name : declared == null ? new ArrayList<Object>() : declared.keySet()) {
			commands.put(String.valueOf(name).toLowerCase(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader).newInstance();
		plugins.add(plugin);
		plugin.onEnable();
		print("enabled " + description.get("name") + " " + description.get("version"));
	}

	public String getName() {
		// Always returns this fixed name; a real server reports the name of its implementation.
		return "Stand-in server";
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void print(String line) {
		out.println(line);
	}

	/** Prints what the plugin threw; the server goes on. */
	public void report(Throwable thrown) {
		out.print("exception: ");
		thrown.printStackTrace(out);
	}

	/** Runs one console line. */
	public void handle(String line) {
		String[] word = line.trim().split(" +");
		try {
			if (word[0].endsWith(":")) {
				type(player(word[0].substring(0, word[0].length() - 1)), line.substring(line.indexOf(':') + 1).trim());
				return;
			}
			switch (word[0]) {
			case "join":
				CraftPlayer joined = new CraftPlayer(word[1], word.length > 2 ? Integer.parseInt(word[2]) : 0, new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0));
				players.put(word[1].toLowerCase(), joined);
				PlayerJoinEvent join = new PlayerJoinEvent(joined, word[1] + " joined the game");
				pluginManager.callEvent(join);
				// The message is broadcast as the listeners left it, even if null, which prints
				// "to all: null". CraftBukkit sends no join message when it is null or empty.
				Bukkit.broadcastMessage(join.getJoinMessage());
				break;
			case "quit":
				PlayerQuitEvent quit = new PlayerQuitEvent(player(word[1]), word[1] + " left the game");
				pluginManager.callEvent(quit);
				players.remove(word[1].toLowerCase());
				Bukkit.broadcastMessage(quit.getQuitMessage());
				break;
			case "op":
				player(word[1]).setOp(true);
				break;
			case "perm":
				player(word[1]).addPermission(word[2]);
				break;
			case "give":
				player(word[1]).getInventory().addItem(word[2]);
				print(player(word[1]).getInventory().toString());
				break;
			case "tp":
				player(word[1]).teleport(new Location(Bukkit.getWorld(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]), Double.parseDouble(word[5]), 0, 0));
				break;
			case "die":
				PlayerDeathEvent death = new PlayerDeathEvent(player(word[1]), word[1] + " died");
				pluginManager.callEvent(death);
				Bukkit.broadcastMessage(death.getDeathMessage());
				print(word[1] + " keeps inventory " + death.getKeepInventory() + ", keeps level " + death.getKeepLevel());
				break;
			case "place":
				fire(word[0], new BlockPlaceEvent(player(word[1])));
				break;
			case "break":
				fire(word[0], new BlockBreakEvent(player(word[1])));
				break;
			case "drop":
				fire(word[0], new PlayerDropItemEvent(player(word[1])));
				break;
			case "achievement":
				fire(word[0], new PlayerAchievementAwardedEvent(player(word[1])));
				break;
			case "weather":
				fire(word[0], new WeatherChangeEvent());
				break;
			case "list":
				// The ping starts from a fixed MOTD and 20 slots rather than from server settings.
				ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", 20);
				pluginManager.callEvent(ping);
				print("motd: " + ping.getMotd());
				print("max players: " + ping.getMaxPlayers());
				break;
			default:
				print("unknown console line: " + line);
			}
		} catch (RuntimeException e) {
			report(e);
		}
	}

	private CraftPlayer player(String name) {
		CraftPlayer player = players.get(name.toLowerCase());
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void fire(String what, Event event) {
		pluginManager.callEvent(event);
		print(what + (event.isCancelled() ? " cancelled" : " allowed"));
	}

	/** A line starting with / is a command, other text is chat. */
	private void type(CraftPlayer player, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
			pluginManager.callEvent(event);
			if (event.isCancelled()) {
				print(text + " cancelled");
				return;
			}
			String[] args = event.getMessage().substring(1).split(" ");
			PluginCommand command = getPluginCommand(args[0]);
			if (command == null) {
				player.sendMessage("Unknown command.");
			} else {
				command.execute(player, args[0], Arrays.copyOfRange(args, 1, args.length));
			}
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(event);
			Bukkit.broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
		}
	}
}
