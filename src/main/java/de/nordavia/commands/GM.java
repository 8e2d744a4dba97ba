/*
 * /gm <0|1|2|3> sets the sender's game mode. 0 maps to survival, 1 to creative, 2 to adventure and
 * 3 to spectator, each with its own configured message. The message is sent before the mode
 * changes.
 */
package de.nordavia.commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class GM implements CommandExecutor {

	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if(s instanceof Player) {
			Player p = (Player) s;
			if(p.hasPermission("me.gm")) {
				// Exactly one argument is accepted. A wrong count and an unknown value such as '4'
				// or 'c' both end in the same usage text.
				if(args.length == 1) {
					// Ignoring case has no effect on digits, so only the exact strings '0' to '3'
					// match; '01' does not.
					if(args[0].equalsIgnoreCase("0")) {
						String msg = cfg.getString("Messages.Gamemode0");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						p.setGameMode(GameMode.SURVIVAL);
					} else if(args[0].equalsIgnoreCase("1")) {
						String msg = cfg.getString("Messages.Gamemode1");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						p.setGameMode(GameMode.CREATIVE);
					} else if(args[0].equalsIgnoreCase("2")) {
						String msg = cfg.getString("Messages.Gamemode2");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						p.setGameMode(GameMode.ADVENTURE);
					} else if(args[0].equalsIgnoreCase("3")) {
						String msg = cfg.getString("Messages.Gamemode3");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						p.setGameMode(GameMode.SPECTATOR);
					} else {
						String msg = cfg.getString("Messages.Use");
						msg = msg.replace("%command%", "/gm <0,1,2,3>");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					}
				} else {
					String msg = cfg.getString("Messages.Use");
					msg = msg.replace("%command%", "/gm <0,1,2,3>");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			} else {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
			}
		}
		
		
		// Returns true on every path, so Bukkit never adds the plugin.yml usage text on top of the
		// configured messages.
		return true;
	}
}
