/*
 * Toggles the sender between visible and hidden for players who hold me.vanish. Whether the sender
 * counts as vanished is decided only by membership in the shared static Main.vanish collection,
 * which this command adds to and removes from.
 */
package de.nordavia.commands;

import de.nordavia.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if(p.hasPermission("me.vanish")){
				if(args.length == 0){
					// Unhiding shows the sender to every player online now. It then takes away
					// flight, both the permission and the active state, before removing the entry.
					if (Main.vanish.contains(p)) {
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}
						String msg = cfg.getString("Messages.VanishOff");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						p.setAllowFlight(false);
						p.setFlying(false);
						Main.vanish.remove(p);
					} else {
						// Hiding covers only players online at this moment, so anyone joining
						// later is not hidden by this loop. Flight is switched on so the vanished
						// player can hover.
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}
						String msg = cfg.getString("Messages.VanishOn");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						p.setAllowFlight(true);
						p.setFlying(true);
						Main.vanish.add(p);
					}
				} else {
					String msg = cfg.getString("Messages.Use");
					msg = msg.replace("%command%", "/vanish");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			} else {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
			}
		}
		return false;
	}

}
