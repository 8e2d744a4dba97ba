/*
 * Types each command as a player on a fresh server and checks what the server printed: messages
 * sent to players, game-mode, health or flight changes, opened inventories, and the files the
 * plugin wrote. Alice is an operator with a reported ping of 42 and Bob is a plain player. Each
 * test starts from an emptied plugin folder.
 */
package de.nordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.nordavia.utils.CoinsAPI;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

/** The commands, typed by players on the server; Alice is an operator. */
public class CommandsTest extends PluginTest {

	@Override
	public void start() throws Exception {
		super.start();
		// The third word of a join line is the ping that the server reports for that player.
		run("join Alice 42", "op Alice", "join Bob");
	}

	@Test
	public void startWritesTheFilesAndRegistersEveryCommand() throws Exception {
		// Reads config.yml as raw text, so the check passes only if the defaults were actually
		// written to disk, not just held in memory.
		assertHas(new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"),
				"NoPerms: '&cYou dont have Permissions!'", "Website:", "WeatherChange: false", "MaxHealth: 20", "Score10:", "Footer:");
		for (String file : new String[] {"Coins.yml", "Stats.yml", "Warps.yml"}) {
			assertTrue(file, new File("plugins/MultiEssentials", file).exists());
		}
		// The server answers "Unknown command" only for a label with no registered command, so
		// this proves each of the 21 labels was bound.
		for (String label : "build cc clear coins enderchest entchant feed fly gm heal invsee multiessentials ping rules setexp setwarp slots vanish warp website workbench".split(" ")) {
			assertFalse(label, run("Alice: /" + label).contains("Unknown command"));
		}
	}

	@Test
	public void buildTogglesCreative() throws Exception {
		assertHas(run("Alice: /build"), "Alice game mode CREATIVE", "to Alice: §cYou are now in the BuildMode");
		assertHas(run("Alice: /build"), "Alice game mode SURVIVAL", "to Alice: §cYou are no longer in the BuildMode");
	}

	@Test
	public void ccClearsTheChat() throws Exception {
		String out = run("Alice: /cc");
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of blank broadcasts. Two of them give three pieces, so 200 clears give 201.
		assertEquals(200, out.split("to all: \n", -1).length - 1);
		assertHas(out, "to Alice: §cYou have cleared the chat.");
	}

	@Test
	public void clearEmptiesTheOwnOrNamedInventory() throws Exception {
		assertHas(run("give Alice stone", "Alice: /clear"), "Alice's inventory cleared", "to Alice: §cYour inventory is now empty!");
		assertHas(run("Alice: /clear Bob"), "Bob's inventory cleared", "to Alice: §cYou have cleared the inventory from Bob",
				"to Bob: §cYour inventory was cleared by Alice");
	}

	@Test
	public void coinsShowsTheBalance() throws Exception {
		// Coins added through the API show up in the command's text, which has no space after the
		// colon.
		CoinsAPI.addCoins(Bukkit.getPlayer("Alice"), 5);
		assertHas(run("Alice: /coins"), "to Alice: §cYour coins:5");
	}

	@Test
	public void enderchestOpensTheOwnOrNamed() throws Exception {
		assertHas(run("Alice: /enderchest"), "Alice opened Alice's ender chest", "to Alice: §cYou have open the Enderchest.");
		assertHas(run("Alice: /enderchest Bob"), "Alice opened Bob's ender chest", "to Alice: §cYou have open the Enderchest from Bob.");
	}

	@Test
	public void entchantOpensATable() throws Exception {
		assertHas(run("Alice: /entchant"), "Alice opened an enchanting table", "to Alice: §cYou have open the Entchantment Table.");
	}

	@Test
	public void feedSetsTheFoodLevel() throws Exception {
		assertHas(run("Alice: /feed"), "Alice food level 20", "to Alice: §cYou were feeded!");
		assertHas(run("Alice: /feed Bob"), "Bob food level 20", "to Alice: §aYou have feeded Bob", "to Bob: §aYou were feeded by Alice");
	}

	@Test
	public void flyTogglesTheOwnOrNamedFlight() throws Exception {
		assertHas(run("Alice: /fly"), "Alice allow flight true", "Alice flying true", "to Alice: §cYou are now in the FlyMode");
		assertHas(run("Alice: /fly"), "Alice allow flight false", "Alice flying false", "to Alice: §cYou are no longer in the FlyMode");
		assertHas(run("Alice: /fly Bob"), "Bob flying true", "to Alice: §cYou have set Bob in the FlyMode", "to Bob: §cYou are now in the FlyMode");
		assertHas(run("Alice: /fly Bob"), "Bob flying false", "to Alice: §cYou have set Bob in the NormalMode");
	}

	@Test
	public void gmSetsTheGameMode() throws Exception {
		String[] modes = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};
		for (int i = 0; i < 4; i++) {
			// The argument is the index into modes: 0 gives SURVIVAL and 3 gives SPECTATOR.
			assertHas(run("Alice: /gm " + i), "Alice game mode " + modes[i], "to Alice: §cYou are now in the");
		}
	}

	@Test
	public void healSetsTheHealth() throws Exception {
		assertHas(run("Alice: /heal"), "Alice health 20.0", "to Alice: §cYou were healed!");
		assertHas(run("Alice: /heal Bob"), "Bob health 20.0", "to Alice: §aYou have healed Bob", "to Bob: §aYou were healed by Alice");
	}

	@Test
	public void invseeOpensTheNamedInventory() throws Exception {
		assertHas(run("give Bob stone", "Alice: /invsee Bob"), "Alice opened Bob's inventory [stone]",
				"to Alice: §cYou are looking into the inventory of Bob");
	}

	@Test
	public void multiessentialsShowsTheInfo() throws Exception {
		assertHas(run("Bob: /multiessentials"), "to Bob: §cMultiEssentials §7v1.1");
		assertHas(console("multiessentials"), "§cMultiEssentials §7v1.1");
	}

	@Test
	public void pingShowsTheLatency() throws Exception {
		assertHas(run("Alice: /ping"), "to Alice: §cYour ping:42");
		// Sent from the console, /ping returns no message at all.
		assertEquals("", console("ping"));
	}

	@Test
	public void rulesShowsTheRules() throws Exception {
		assertHas(run("Alice: /rules"), "to Alice: §cYour Rules");
	}

	@Test
	public void setexpSetsTheNumberTyped() throws Exception {
		assertHas(run("Alice: /setexp 50"), "Alice exp 50.0", "to Alice: §cYou EXP have set to 50.");
		// With two arguments, the first names the target and the second is the amount. Only the
		// target is checked for a message here.
		assertHas(run("Alice: /setexp Bob 7"), "Bob exp 7.0", "to Bob: §cAlice have set your EXP to 7.");
	}

	@Test
	public void setwarpStoresTheLocation() throws Exception {
		// The player is moved to another world first, so the stored warp must record that world's
		// name, not a default.
		assertHas(run("tp Alice nether 5 70 -3", "Alice: /setwarp home"), "to Alice: §cYou have set the Warp home!");
		assertEquals("nether", load("Warps.yml").getString("Warps.home.World"));
		// A delta of 0 requires the stored Z to be exactly -3.
		assertEquals(-3, load("Warps.yml").getDouble("Warps.home.Z"), 0);
	}

	@Test
	public void warpTeleportsToTheStoredWarp() throws Exception {
		run("tp Alice nether 5 70 -3", "Alice: /setwarp home", "tp Alice world 0 0 0");
		// Moving the player to world 0 0 0 before the warp proves that the teleport restores the
		// stored world and coordinates.
		assertHas(run("Alice: /warp home"), "Alice teleported to nether 5.0 70.0 -3.0", "to Alice: §cYou were teleported to home");
	}

	@Test
	public void slotsAreStoredAndListedFromTheNextStart() throws Exception {
		// The new slot count goes to config.yml at once. The ping listener still shows 1 until
		// restart constructs it again and it reads the file.
		assertHas(run("Alice: /slots 20"), "to Alice: §cYou have set the Maxslots");
		assertEquals(20, load("config.yml").getInt("Other.Slots"));
		// From the console, /slots changes nothing visible and returns no message.
		assertEquals("", console("slots", "5"));
		assertHas(run("list"), "max players: 1");
		restart();
		assertHas(run("list"), "max players: 20");
	}

	@Test
	public void vanishHidesFromEveryone() throws Exception {
		// Vanish hides Alice from the other online player and also lets her fly. A second /vanish
		// reverses both.
		assertHas(run("Alice: /vanish"), "Bob no longer sees Alice", "Alice allow flight true", "to Alice: §cYou are now in the Vanish");
		assertHas(run("Alice: /vanish"), "Bob sees Alice", "Alice allow flight false", "to Alice: §cYou are no longer in the Vanish");
	}

	@Test
	public void websiteGoesToAnySender() throws Exception {
		assertHas(run("Bob: /website"), "to Bob: §cYour website: §ayourserver.net");
	}

	@Test
	public void workbenchOpensForTheOwnOrNamed() throws Exception {
		assertHas(run("Alice: /workbench"), "Alice opened a crafting table", "to Alice: §cYou have open the Workbench.");
		// With a name, the crafting table opens for the named player, and that player is told who
		// opened it.
		assertHas(run("Alice: /workbench Bob"), "Bob opened a crafting table", "to Bob: §cThe player Alice has opened the workbench to you.");
	}
}
