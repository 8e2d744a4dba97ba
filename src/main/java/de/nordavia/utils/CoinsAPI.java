/*
 * Keeps an integer coin balance for each player UUID in Coins.yml. createFile makes the folder and
 * an empty file, and the other methods read, change and write back one entry. getCoins takes a
 * UUID string while the rest take a Player and build the key from getUniqueId(), so a caller must
 * pass the same string form for both to reach the same entry.
 */
package de.nordavia.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Coin balances in Coins.yml, stored as "<uuid>.Coins". Every method loads and saves the whole file
 * itself, so no state is kept between calls.
 */
public class CoinsAPI {

	public static void createFile() {
		File file = new File("plugins//MultiEssentials//Coins.yml");
		File ordner = new File("plugins//MultiEssentials");
		if(!(ordner.exists())) {
			ordner.mkdirs();
		}
		if(!(file.exists())) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Sets the balance to 0 whether or not an entry exists, so calling this for a known player
	 * wipes their coins.
	 */
	public static void createPlayer(String uuid) {
		File file = new File("plugins//MultiEssentials//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(uuid + ".Coins", 0);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static int getCoins(String uuid) {
		File file = new File("plugins//MultiEssentials//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// An absent key reads as 0, so an unknown player reports a balance of 0 rather than
		// failing.
		return cfg.getInt(uuid + ".Coins");
	}
	
	public static void addCoins(Player p, int coins) {
		File file = new File("plugins//MultiEssentials//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		int c = cfg.getInt(p.getUniqueId() + ".Coins");
		cfg.set(p.getUniqueId() + ".Coins", c + coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void removeCoins(Player p, int coins) {
		File file = new File("plugins//MultiEssentials//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The result is stored as is, with no lower bound: a balance of 3 minus 5 becomes -2.
		int c = cfg.getInt(p.getUniqueId() + ".Coins");
		cfg.set(p.getUniqueId() + ".Coins", c - coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void removeAllCoins(Player p) {
		File file = new File("plugins//MultiEssentials//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getUniqueId() + ".Coins", 0);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setCoins(Player p, int coins) {
		File file = new File("plugins//MultiEssentials//Coins.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getUniqueId() + ".Coins", coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
