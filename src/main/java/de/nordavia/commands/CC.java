/*
 * Clears chat for everyone on /cc by broadcasting blank lines so earlier messages scroll out of
 * view, then confirms to the sender only. It needs me.cc and takes no arguments.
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

public class CC implements CommandExecutor {

    File file = new File("plugins//MultiEssentials//config.yml");
    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if(s instanceof Player) {
			Player p = (Player) s;
			if(p.hasPermission("me.cc")) {
				if(args.length == 0) {
					// Exactly 200 empty broadcasts go to every online player, so all chat windows
					// are pushed up, not just the sender's.
					for(int i = 0; i!=200; i++) {
						Bukkit.broadcastMessage("");
					}
					String br = cfg.getString("Messages.ClearChat");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', br));
					
					// Returning false, as on the fall-through path below, lets Bukkit also send
					// the command's plugin.yml usage text if one is defined.
					return false;
				} else {
					String use = cfg.getString("Messages.Use");
					use = use.replace("%command%", "/cc");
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
