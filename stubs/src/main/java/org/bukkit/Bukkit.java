// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	/** An online player, by name in any case; null if none. */
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}

	public static Collection<CraftPlayer> getOnlinePlayers() {
		return server.players.values();
	}

	public static void broadcastMessage(String message) {
		server.print("to all: " + message);
	}

	public static World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("the world's name cannot be null");
		}
		World world = server.worlds.get(name);
		// Unknown names make a world here; Bukkit returns null.
		if (world == null) {
			world = new World(name);
			server.worlds.put(name, world);
		}
		return world;
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}
}
