/*
 * Answers the ping command with the sender's connection latency for players who hold me.ping. Any
 * arguments get the usage text, and a missing permission gets the no-permission text. The texts
 * come from config.yml, which is loaded once when the executor is built, and their & color codes
 * are translated.
 */
package de.nordavia.commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/**
	 * A sender that is no player, such as the console, gets nothing. With no arguments the ping is
	 * appended after the configured message.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		if (p.hasPermission("me.ping")) {
			if (args.length == 0) {
				String msg = cfg.getString("Messages.Ping");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg + getPing(p)));
			} else {
				String use = cfg.getString("Messages.Use");
				use = use.replaceAll("%command%", "/ping");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', use));
			}
		} else {
			String no = cfg.getString("Messages.NoPerms");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
		}
		return false;
	}

	public double getPing(Player p) {
		// Reads the ping field of the server-side player behind the Bukkit Player, so the cast
		// needs the CraftBukkit v1_8_R3 player class. Widening to double makes the appended text
		// read, for example, 42.0 for a ping of 42.
		return ((CraftPlayer) p).getHandle().ping;
	}
}
