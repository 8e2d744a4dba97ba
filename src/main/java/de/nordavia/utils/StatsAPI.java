/*
 * Keeps a kill count and a death count for each player in Stats.yml, under the keys uuid.Kills and
 * uuid.Deaths. Each method reopens the file, reads or changes one value and saves it straight
 * back, so no state is held between calls. A missing entry reads as 0 through getInt. createFile
 * makes the folder and an empty file if they are absent.
 */
package de.nordavia.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class StatsAPI {

	public static void createFile() {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		if(!file.exists()) {
			// The parent folders are made first, because createNewFile throws when the plugin
			// folder does not exist.
			file.getParentFile().mkdirs();
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	public static void createPlayer(String uuid) {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Sets both counts to 0 even if the player already has entries, so calling this again
		// resets that player's stats.
		cfg.set(uuid+".Kills", 0);
		cfg.set(uuid+".Deaths", 0);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void addKills(String uuid, int kills) {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		int k = cfg.getInt(uuid+".Kills");
		// Adds to the stored value, for example Kills 3 plus kills 2 saves 5. A negative argument
		// lowers the count.
		cfg.set(uuid+".Kills", k+kills);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void addDeaths(String uuid, int deaths) {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		int d = cfg.getInt(uuid+".Deaths");
		cfg.set(uuid+".Deaths", d+deaths);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void setKills(String uuid, int kills) {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(uuid+".Kills", kills);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void setDeaths(String uuid, int deaths) {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(uuid+".Deaths", deaths);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static int getKills(String uuid) {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getInt(uuid+".Kills");
	}
	public static int getDeaths(String uuid) {
		File file = new File("plugins//MultiEssentials//Stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getInt(uuid+".Deaths");
	}
}
