/*
 * Fires server events directly (join, quit, death, block and drop actions, weather, server-list
 * ping) and checks how the listeners changed or cancelled them. Tests that change config.yml
 * restart the server, which leaves no player online, so Bob joins again after each change.
 */
package de.nordavia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The listeners, as the server fires their events. */
public class ListenersTest extends PluginTest {

	@Test
	public void gamemodeIsHandledForPlayersWithThePermission() throws Exception {
		// Only Bob holds me.gm. Carol is refused, but her command is still cancelled.
		run("join Bob", "perm Bob me.gm", "join Carol");
		assertHas(run("Bob: /gamemode 1"), "Bob game mode CREATIVE", "to Bob: §cYou are now in the CreativMode", "/gamemode 1 cancelled");
		assertHas(run("Carol: /gamemode 1"), "to Carol: §cYou dont have Permissions!", "/gamemode 1 cancelled");
		// With no argument, the listener leaves /gamemode alone. The server has no such command,
		// so Bob gets its unknown-command reply.
		assertEquals("to Bob: Unknown command.\n", run("Bob: /gamemode"));
	}

	@Test
	public void blockerCancelsServerCommands() throws Exception {
		run("join Bob");
		// Mixed-case prefixes are included, so the blocker must match them whatever their case.
		for (String command : new String[] {"/bukkit:ver", "/BUKKIT:ver", "/minecraft:me", "/Minecraft:me", "/pl", "/plugins", "/help", "/?", "/version", "/about"}) {
			assertHas(run("Bob: " + command), command + " cancelled", "to Bob: §cNoPerms");
		}
	}

	@Test
	public void chatShowsTheRankFormatInColour() throws Exception {
		run("join Bob", "perm Bob me.admin");
		assertHas(run("Bob: hello"), "to all: §4Admin §7| §fBob §7>> §fhello");
	}

	@Test
	public void joinSetsMessageSidebarTabListAndMaxHealth() throws Exception {
		assertHas(run("join Carol"), "to all: §cCarol joined the game.", "Carol sidebar: §cScoreboard\nCarol sidebar: 9 §fDownload\n",
				"Carol sidebar: 4 §cCarol\n", "Carol sidebar: 0 §cCoded by Nordwin", "Carol tab list header: §7YourServer.net",
				"Carol tab list footer: §cMultiEssentails by Nordwin", "Carol max health 20.0");
	}

	@Test
	public void quitSetsTheMessage() throws Exception {
		run("join Bob");
		assertHas(run("quit Bob"), "to all: §cBob left the game.");
	}

	@Test
	public void deathSetsMessageAndKeepsAsConfigured() throws Exception {
		run("join Bob");
		// With the default config, both inventory and level are lost on death.
		assertHas(run("die Bob"), "to all: §cBob was die", "Bob keeps inventory false, keeps level false");
		configure("Other.KeepInventory", true);
		run("join Bob");
		assertHas(run("die Bob"), "Bob keeps inventory true, keeps level false");
	}

	@Test
	public void eventTogglesCancelWhenTrue() throws Exception {
		String[] events = {"place", "break", "drop", "achievement", "weather"};
		String[] keys = {"BlockPlace", "BlockBreak", "ItemDrop", "Achivments", "WeatherChange"};
		for (int i = 0; i < events.length; i++) {
			// Bob joins again in each round, because configure at the end of the previous round
			// restarted the server with nobody online.
			run("join Bob");
			// With its default config value, each event is allowed. Setting its key to true makes
			// the listener cancel it.
			assertHas(run(events[i] + " Bob"), events[i] + " allowed");
			configure("Events." + keys[i], true);
			run("join Bob");
			assertHas(run(events[i] + " Bob"), events[i] + " cancelled");
		}
	}

	@Test
	public void serverListShowsMotdAndSlots() throws Exception {
		// The MOTD and a slot count of 1 both come from the default config.
		assertHas(run("list"), "motd: §6YourServer.net \n §cMultiEssentials §7by §cNordwin", "max players: 1");
	}
}
