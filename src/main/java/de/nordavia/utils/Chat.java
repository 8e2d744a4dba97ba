/*
 * Formats each chat line by the sender's rank. On every asynchronous chat event it fills all nine
 * rank templates from config.yml with the sender's name and message, then picks one by checking
 * permissions from me.owner down to me.player. The YAML is read once, when the listener object is
 * built, so edits to config.yml show up only in a listener created afterwards. Each
 * Messages.ChatFormat key must exist; ConfigAPI.createFile writes all nine.
 */
package de.nordavia.utils;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener{
	
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// the message ends up inside a format string, so '%' must be escaped
		String message = e.getMessage().replace("%", "%%");
		// The '&' codes are translated before the name and message are inserted, so an '&' typed
		// in chat stays as text instead of becoming a colour.
		String owner = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Owner"));
		owner = owner.replace("%player%", p.getName());
		owner = owner.replace("%message%", message);
		
		String admin = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Admin"));
		admin = admin.replace("%player%", p.getName());
		admin = admin.replace("%message%", message);
		
		// Example: sender Alex with me.mod types "50% off", which arrives here as "50%% off". The
		// template becomes "§cModerator §7| §fAlex §7>> §f50%% off", and formatting prints the
		// message as "50% off".
		String mod = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Mod"));
		mod = mod.replace("%player%", p.getName());
		mod = mod.replace("%message%", message);
		
		String supp = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Supp"));
		supp = supp.replace("%player%", p.getName());
		supp = supp.replace("%message%", message);
		
		String dev = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Dev"));
		dev = dev.replace("%player%", p.getName());
		dev = dev.replace("%message%", message);
		
		String builder = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Builder"));
		builder = builder.replace("%player%", p.getName());
		builder = builder.replace("%message%", message);
		
		String youtuber = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.YouTuber"));
		youtuber = youtuber.replace("%player%", p.getName());
		youtuber = youtuber.replace("%message%", message);
		
		String premium = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Premium"));
		premium = premium.replace("%player%", p.getName());
		premium = premium.replace("%message%", message);
		
		String player = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.ChatFormat.Player"));
		player = player.replace("%player%", p.getName());
		player = player.replace("%message%", message);
		
		// The first matching branch wins, so a player holding both me.owner and me.admin gets the
		// Owner format. With none of the nine permissions, the event keeps the format it already
		// had.
		if(p.hasPermission("me.owner")) {
			e.setFormat(owner);
		}else if(p.hasPermission("me.admin")) {
			e.setFormat(admin);
		}else if(p.hasPermission("me.mod")) {
			e.setFormat(mod);
		}else if(p.hasPermission("me.supp")) {
			e.setFormat(supp);
		}else if(p.hasPermission("me.dev")) {
			e.setFormat(dev);
		}else if(p.hasPermission("me.builder")) {
			e.setFormat(builder);
		}else if(p.hasPermission("me.youtuber")) {
			e.setFormat(youtuber);
		}else if(p.hasPermission("me.premium")) {
			e.setFormat(premium);
		}else if(p.hasPermission("me.player")) {
			e.setFormat(player);
		}
	}

}
