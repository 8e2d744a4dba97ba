/*
 * Calls CoinsAPI and StatsAPI directly, as another plugin would, with no command in between. It
 * checks that adds and removes accumulate and that the set methods overwrite.
 */
package de.nordavia;

import static org.junit.Assert.assertEquals;

import de.nordavia.utils.CoinsAPI;
import de.nordavia.utils.StatsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

/** CoinsAPI and StatsAPI, called as another plugin calls them. */
public class ApiTest extends PluginTest {

	@Test
	public void coinsKeepOneEntryPerPlayer() throws Exception {
		// The coin methods take a Player, so an online player is needed. StatsAPI below takes a
		// plain string key.
		run("join Alice");
		Player p = Bukkit.getPlayer("Alice");
		String uuid = p.getUniqueId().toString();
		CoinsAPI.createPlayer(uuid);
		CoinsAPI.addCoins(p, 10);
		CoinsAPI.removeCoins(p, 3);
		// 10 added minus 3 removed leaves 7.
		assertEquals(7, CoinsAPI.getCoins(uuid));
		CoinsAPI.removeAllCoins(p);
		assertEquals(0, CoinsAPI.getCoins(uuid));
		CoinsAPI.setCoins(p, 42);
		assertEquals(42, CoinsAPI.getCoins(uuid));
		// Reads Coins.yml from disk, so setCoins must already have saved 42 under the player's
		// UUID.
		assertEquals(42, load("Coins.yml").getInt(uuid + ".Coins"));
	}

	@Test
	public void statsCountKillsAndDeaths() {
		StatsAPI.createPlayer("u1");
		StatsAPI.addKills("u1", 2);
		StatsAPI.addKills("u1", 3);
		StatsAPI.addDeaths("u1", 1);
		// Two adds, 2 + 3, give 5.
		assertEquals(5, StatsAPI.getKills("u1"));
		assertEquals(1, StatsAPI.getDeaths("u1"));
		StatsAPI.setKills("u1", 9);
		StatsAPI.setDeaths("u1", 4);
		assertEquals(9, StatsAPI.getKills("u1"));
		assertEquals(4, StatsAPI.getDeaths("u1"));
	}
}
