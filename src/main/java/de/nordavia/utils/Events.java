/*
 * Applies config.yml settings to server events. It sets join, quit and death messages, and on join
 * it builds the scoreboard, sets max health and sets the tab list. It also cancels weather,
 * achievement, block and drop events when their Events.* flag is true, though players in
 * Main.build skip the block and drop flags. The YAML is read once, into the field below, when the
 * listener is constructed; ScoreboardAPI.setBoard instead rereads the file on each join.
 */
package de.nordavia.utils;

import de.nordavia.main.Main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Events implements Listener{
	
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		boolean event = cfg.getBoolean("Events.WeatherChange");
		e.setCancelled(event);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String msg = cfg.getString("Messages.JoinMessage");
		String header = cfg.getString("Tab.Header");
		String footer = cfg.getString("Tab.Footer");
		msg = msg.replace("%player%", p.getDisplayName());
		// Setting the join message replaces the server's default line. The display name is used,
		// so a display name set elsewhere appears here.
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', msg));
		ScoreboardAPI.setBoard(p);
		// Applied on every join from the value read when this listener was constructed.
		p.setMaxHealth(cfg.getInt("Other.MaxHealth"));
		TablistAPI.setTablist(p, ChatColor.translateAlternateColorCodes('&', header), ChatColor.translateAlternateColorCodes('&', footer));
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String msg = cfg.getString("Messages.QuitMessage");
		msg = msg.replace("%player%", p.getDisplayName());
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		String msg = cfg.getString("Messages.DeathMessage");
		msg = msg.replace("%player%", p.getDisplayName());
		e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', msg));
		boolean ki = cfg.getBoolean("Other.KeepInventory");
		boolean kl = cfg.getBoolean("Other.KeepLevel");
		// Both flags come from config and override whatever an earlier listener set on this death
		// event.
		e.setKeepInventory(ki);
		e.setKeepLevel(kl);
	}
	
	@EventHandler
	public void onAchi(PlayerAchievementAwardedEvent e) {
		boolean event = cfg.getBoolean("Events.Achivments");
		e.setCancelled(event);
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(Main.build.contains(p)) {
			// setCancelled(false) also clears a cancel set by any listener that ran before this
			// one, so players in Main.build can place blocks even where another listener blocked
			// it.
			e.setCancelled(false);
		}else {
			boolean event = cfg.getBoolean("Events.BlockPlace");
			e.setCancelled(event);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if(Main.build.contains(p)) {
			e.setCancelled(false);
		}else {
			boolean event = cfg.getBoolean("Events.BlockBreak");
			e.setCancelled(event);
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(Main.build.contains(p)) {
			e.setCancelled(false);
		}else {
			boolean event = cfg.getBoolean("Events.ItemDrop");
			e.setCancelled(event);
		}
	}
	
}
