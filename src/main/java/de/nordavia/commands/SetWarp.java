/*
 * Stores the sender's current location as a named warp through WarpAPI when exactly one argument
 * is given, then confirms with the configured SetWarp text. Other argument counts get the usage
 * text, and players without me.setwarp get the no-permission text.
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

public class SetWarp implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("me.setwarp")) {
				if (args.length == 1) {
					// The warp is created before the message is built, so an exception thrown
					// inside createWarp stops the confirmation from being sent.
					WarpAPI.createWarp(args[0], p.getLocation());
					String warp = cfg.getString("Messages.SetWarp");
					// A literal replace, so "$" or "\" in a warp name are inserted as typed.
					warp = warp.replace("%warp%", args[0]);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', warp));
				} else {
					String use = cfg.getString("Messages.Use");
					use = use.replace("%command%", "/setwarp <Warpname>");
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
