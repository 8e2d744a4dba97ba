/*
 * Sends the configured rules text to a player with the me.rules permission who gives no arguments.
 * Extra arguments get the usage text, and a missing permission gets the no-permission text; a
 * console sender gets nothing.
 */
package de.nordavia.commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Rules implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("me.rules")) {
				if (args.length == 0) {
					String msg = cfg.getString("Messages.Rules");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				} else {
					String use = cfg.getString("Messages.Use");
					use = use.replaceAll("%command%", "/rules");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', use));
				}
			} else {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
			}
		}
		// Every path returns false, which Bukkit treats as a failed command and answers with the
		// usage line registered for it, if one is set.
		return false;
	}
}
