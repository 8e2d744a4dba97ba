/*
 * Opens a crafting table window for the sender, or for another online player named by one
 * argument, for holders of me.workbench. Whoever gets the window also gets the message. When it
 * goes to another player, %player% holds the sender's display name and the sender gets no
 * confirmation.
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

public class Workbench implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("me.workbench")) {
				if (args.length == 0) {
					// Passing true forces the window open even when there is no crafting table
					// block at the location.
					p.openWorkbench(p.getLocation(), true);
					String wb = cfg.getString("Messages.Workbench.Own");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', wb));
				} else if (args.length == 1) {
					// Bukkit.getPlayer also matches a name prefix, so a partial name can select a
					// player. If none matches, the sender is told using the name as typed.
					Player t = Bukkit.getPlayer(args[0]);
					if (t != null && t.isOnline()) {
						String msg = cfg.getString("Messages.Workbench.Other");
						msg = msg.replaceAll("%player%", p.getDisplayName());
						t.openWorkbench(t.getLocation(), true);
						t.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					} else {
						String msg = cfg.getString("Messages.Workbench.NotOnline");
						msg = msg.replace("%player%", args[0]);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					}
				} else {
					String use = cfg.getString("Messages.Use");
					use = use.replaceAll("%command%", "/workbench or /workbench <Player>");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', use));
				}
			} else {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
			}
		}
		// All paths return false, so Bukkit also shows the command's registered usage line, if one
		// is set.
		return false;
	}
}
