/*
 * Toggles the sending player between creative and survival on /build, tracking who is in build
 * mode in the shared static Main.build collection so the next call flips back. Only players are
 * handled; a console sender gets no reply. Messages come from config.yml, loaded when the executor
 * is constructed.
 */
package de.nordavia.commands;

import de.nordavia.main.Main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Build implements CommandExecutor {

	/**
	 * The relative path resolves against the server's working directory, and the file is read once
	 * per instance, so later edits to config.yml are not seen by this executor.
	 */
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if (s instanceof Player) {
			Player p = (Player) s;
			if (p.hasPermission("me.build")) {
				if (args.length == 0) {
					// Membership in Main.build decides the direction, not the current game mode: a
					// player put into creative some other way is still not in the collection, so
					// /build sets creative again and adds them.
					if (Main.build.contains(p)) {
						Main.build.remove(p);
						p.setGameMode(GameMode.SURVIVAL);
						String msg = cfg.getString("Messages.BuildOff");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					} else {
						Main.build.add(p);
						p.setGameMode(GameMode.CREATIVE);
						String msg = cfg.getString("Messages.BuildOn");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					}
				} else {
					String msg = cfg.getString("Messages.Use");
					msg = msg.replace("%command%", "/build");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			} else {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
			}
		}
		
		return true;
	}
}
