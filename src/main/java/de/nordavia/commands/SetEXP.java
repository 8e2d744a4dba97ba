/*
 * Sets the experience bar of the sender (one argument: the value) or of another online player
 * (player name, then value), for holders of me.setexp. Unlike the other command classes here, it
 * reads config.yml on every call, so edits to the file take effect at the next use.
 */
package de.nordavia.commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetEXP implements CommandExecutor {

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		File file = new File("plugins//MultiEssentials//config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("me.setexp")) {
				if (args.length == 1) {
					String msg = cfg.getString("Messages.SetEXP.Own");
					msg = msg.replaceAll("%exp%", args[0]);
					// Float.parseFloat throws NumberFormatException for a non-numeric value, so
					// nothing is set and no message goes out. setExp sets progress toward the next
					// level, not levels or points.
					p.setExp(Float.parseFloat(args[0]));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				} else if (args.length == 2) {
					// Bukkit.getPlayer also matches a name prefix. A null result leads to the
					// not-online text, which names the argument as typed.
					Player t = Bukkit.getPlayer(args[0]);
					if (t != null && t.isOnline()) {
						String msg = cfg.getString("Messages.SetEXP.Other");
						// The target receives this notice with the sender's display name, and the
						// sender gets no confirmation.
						msg = msg.replaceAll("%player%", p.getDisplayName());
						msg = msg.replaceAll("%exp%", args[1]);
						t.setExp(Float.parseFloat(args[1]));
						t.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					} else {
						String msg = cfg.getString("Messages.SetEXP.NotOnline");
						msg = msg.replace("%player%", args[0]);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					}
				} else {
					String other = cfg.getString("Messages.Use");
					other = other.replaceAll("%command%", "/setexp <EXP> or /setexp <Player> <EXP>");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', other));
				}
			} else {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
			}
		}
		return false;
	}
}
