/*
 * Teleports a player with me.warp to the warp named by the single argument, looked up through
 * WarpAPI. It then sends the Warp text with %warp% replaced literally by that name.
 */
package de.nordavia.commands;

import de.nordavia.utils.WarpAPI;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("me.warp")) {
				if (args.length == 1) {
					// The sender is passed to getWarp as well as the name, and the teleport
					// happens before the confirmation is built.
					p.teleport(WarpAPI.getWarp(args[0], p));
					String warp = cfg.getString("Messages.Warp");
					warp = warp.replace("%warp%", args[0]);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', warp));
				} else {
					String use = cfg.getString("Messages.Use");
					// replaceAll reads %command% as a regular expression, but it has no special
					// characters, so it matches literally.
					use = use.replaceAll("%command%", "/warp <Warpname>");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', use));
				}
			} else {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
			}
		}
		return false;
	}
}
