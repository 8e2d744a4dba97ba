/*
 * Saves named warp points to Warps.yml under Warps.<name> as world name, coordinates and facing,
 * and reads one back as a Location. Each call reloads the file from disk, so a warp is visible to
 * getWarp as soon as createWarp has saved it.
 */
package de.nordavia.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarpAPI {

	public static void createFile() {
		File file = new File("plugins//MultiEssentials//Warps.yml");
		if(!file.exists()) {
			// Only the file is created, not the plugin folder, so this relies on that folder
			// already existing.
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void createWarp(String warpname, Location loc) {
		File file = new File("plugins//MultiEssentials//Warps.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Writing to a name that already exists overwrites its values.
		cfg.set("Warps."+warpname+".World", loc.getWorld().getName());
		cfg.set("Warps."+warpname+".X", loc.getX());
		cfg.set("Warps."+warpname+".Y", loc.getY());
		cfg.set("Warps."+warpname+".Z", loc.getZ());
		cfg.set("Warps."+warpname+".Yaw", loc.getYaw());
		cfg.set("Warps."+warpname+".Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
		
			e.printStackTrace();
		}
}
	public static Location getWarp(String warpname, Player p) {
		File file = new File("plugins//MultiEssentials//Warps.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		File configFile = new File("plugins//MultiEssentials//config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		// The player's location is the starting point. If reading fails partway, the fields
		// already set stay and the rest keep the player's values.
		Location loc = p.getLocation();
		try {
		loc.setWorld(Bukkit.getWorld(cfg.getString("Warps."+warpname+".World")));
		loc.setX(cfg.getDouble("Warps."+warpname+".X"));
		loc.setY(cfg.getDouble("Warps."+warpname+".Y"));
		loc.setZ(cfg.getDouble("Warps."+warpname+".Z"));
		loc.setYaw((float)cfg.getDouble("Warps."+warpname+".Yaw"));
		loc.setPitch((float)cfg.getDouble("Warps."+warpname+".Pitch"));
		}catch (Exception ex) {
			String ne = config.getString("Messages.NotExists");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', ne));		
		}
		return loc;

	}

}
