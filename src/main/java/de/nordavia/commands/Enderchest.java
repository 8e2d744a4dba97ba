/*
 * /enderchest opens the sender's own ender chest, and /enderchest <name> opens an online player's
 * ender chest for the sender. The two forms are gated separately by me.enderchest and
 * me.enderchest.other, so the other-player form does not need the base permission.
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

public class Enderchest implements CommandExecutor {

	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if(s instanceof Player) {
			Player p = (Player) s;
			// Argument count is checked before permissions here. With two or more arguments
			// nothing is sent at all.
			if(args.length == 0) {
				if(p.hasPermission("me.enderchest")) {
					p.openInventory(p.getEnderChest());
					String msg = cfg.getString("Messages.Enderchest");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				} else {
					String no = cfg.getString("Messages.NoPerms");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
				}
			} else if(args.length == 1) {
				if(p.hasPermission("me.enderchest.other")) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						String off = cfg.getString("Messages.NotOnline");
						off = off.replace("%player%", args[0]);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', off));
						return false;
					}
					// The window shows the target's own ender chest inventory, so items the sender
					// moves change what the target has stored.
					p.openInventory(t.getEnderChest());
					String msg = cfg.getString("Messages.EnderchestOther");
					msg = msg.replaceAll("%player%", t.getDisplayName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				} else {
					String no = cfg.getString("Messages.NoPerms");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
				}
			} 
		}
		
		return false;
	}
}
