/*
 * Answers server-list pings with a MOTD and a max-player count, both read from the plugin's
 * config.yml, and turns & color codes in the MOTD into real colors.
 */
package de.nordavia.utils;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerPingEvent implements Listener  {

	/**
	 * Each instance loads the config only once, so later edits to config.yml are not seen by
	 * pings.
	 */
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onServer(ServerListPingEvent e) {
		String motd = cfg.getString("Messages.MOTD");
		e.setMotd(ChatColor.translateAlternateColorCodes('&', motd));
		int slots = cfg.getInt("Other.Slots");
		e.setMaxPlayers(slots);
	}

	
}
