/*
 * Blocks a few server-information commands and any label starting with "bukkit" or "minecraft" for
 * players lacking the matching abc.* permission. It takes the first word of each command; on a
 * match without permission it sends the configured CommandBlocker message and cancels the command.
 * The YAML is read once, when the listener is constructed.
 */
package de.nordavia.utils;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandBlocker implements Listener{
	
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// substring(1) drops the leading '/', and msg[0] is the label. A bare "/" yields an empty
		// label, which matches no branch.
		String[] msg = e.getMessage().substring(1).split(" ");
		// startsWith also matches "bukkit:..." labels and any label beginning with "bukkit". Like the
		// checks below, it ignores case, as the server does when it resolves the label.
		if(msg[0].toLowerCase().startsWith("bukkit")) {
			if(!(p.hasPermission("abc.bukkit"))) {
				String bukkit = cfg.getString("Messages.CommandBlocker.Bukkit");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', bukkit));
				// Cancelling stops the command from running, so the player sees only the
				// configured text.
				e.setCancelled(true);
			}
		}else if(msg[0].toLowerCase().startsWith("minecraft")) {
			if(!(p.hasPermission("abc.minecraft"))) {
				String minecraft = cfg.getString("Messages.CommandBlocker.Minecraft");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', minecraft));
				e.setCancelled(true);
			}
		}else if((msg[0].equalsIgnoreCase("plugins")) || (msg[0].equalsIgnoreCase("pl"))) {
			if(!(p.hasPermission("abc.pl"))) {
				String pl = cfg.getString("Messages.CommandBlocker.Plugins");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', pl));
				e.setCancelled(true);
			}
		}else if((msg[0].equalsIgnoreCase("help")) || (msg[0].equalsIgnoreCase("?"))){
			if(!(p.hasPermission("abc.help"))) {
				String help = cfg.getString("Messages.CommandBlocker.Help");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', help));
				e.setCancelled(true);
			}
		}else if(msg[0].equalsIgnoreCase("version")) {
			if(!(p.hasPermission("abc.version"))) {
				String v = cfg.getString("Messages.CommandBlocker.Version");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', v));
				e.setCancelled(true);
			}
		}else if(msg[0].equalsIgnoreCase("about")) {
			if(!(p.hasPermission("abc.about"))) {
				String about = cfg.getString("Messages.CommandBlocker.About");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', about));
				e.setCancelled(true);
			}
		}
	}

}
