/*
 * Covers the refusals and edge cases of the commands and listeners: missing permissions, wrong
 * argument counts, players who are not online, unknown warps, build mode overriding blocked
 * events, rank selection in chat, and config edits that survive a restart.
 */
package de.nordavia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Permissions, usage texts, missing targets and warps, build mode, ranks and kept settings. */
public class RulesTest extends PluginTest {

	@Test
	public void aPlayerWithoutThePermissionGetsNoPerms() throws Exception {
		// Bob holds me.clear, which is not enough to clear a named player, as the last check
		// shows.
		run("join Bob", "perm Bob me.clear");
		for (String label : "build cc coins enderchest entchant feed fly gm heal invsee ping rules setexp setwarp slots vanish warp workbench".split(" ")) {
			assertHas(run("Bob: /" + label), "to Bob: §cYou dont have Permissions!");
		}
		assertHas(run("Bob: /clear Bob"), "to Bob: §cYou dont have Permissions!");
	}

	@Test
	public void aWrongArgumentCountGetsTheUsage() throws Exception {
		run("join Alice", "op Alice");
		// Each pair is the line typed and the usage text expected. The trailing newline in the
		// check makes the usage text end the message.
		String[][] usages = {{"/build x", "/build"}, {"/cc x", "/cc"}, {"/clear a b", "/clear - /clear <Player>"}, {"/coins x", "/coins"},
				{"/entchant x", "/entchant"}, {"/feed a b", "/feed - /feed <Player>"}, {"/fly a b", "/fly, /fly <Player>"},
				{"/gm", "/gm <0,1,2,3>"}, {"/gm 9", "/gm <0,1,2,3>"}, {"/heal a b", "/heal - /heal <Player>"}, {"/invsee", "/invsee <Player>"},
				{"/ping x", "/ping"}, {"/rules x", "/rules"}, {"/setexp", "/setexp <EXP> or /setexp <Player> <EXP>"},
				{"/setwarp", "/setwarp <Warpname>"}, {"/slots", "/slots <Slotamount>"}, {"/vanish x", "/vanish"},
				{"/warp", "/warp <Warpname>"}, {"/workbench a b", "/workbench or /workbench <Player>"}};
		for (String[] usage : usages) {
			assertHas(run("Alice: " + usage[0]), "to Alice: §cPlease use " + usage[1] + "\n");
		}
	}

	@Test
	public void aTargetNotOnlineIsNamed() throws Exception {
		run("join Alice", "op Alice");
		// Only /setexp ends this message with "!"; the other commands use ".".
		assertHas(run("Alice: /setexp Nobody 5"), "to Alice: §cThe player Nobody is not online!");
		for (String label : "clear enderchest feed fly heal invsee workbench".split(" ")) {
			assertHas(run("Alice: /" + label + " Nobody"), "to Alice: §cThe player Nobody is not online.");
		}
	}

	@Test
	public void anUnknownWarpDoesNotExist() throws Exception {
		run("join Alice", "op Alice");
		assertHas(run("Alice: /warp nowhere"), "to Alice: §cThe Warp doesnt exists!");
	}

	@Test
	public void buildModeExemptsPlaceBreakAndDrop() throws Exception {
		// Each configure call restarts the server, and config.yml keeps all three values.
		configure("Events.BlockPlace", true);
		configure("Events.BlockBreak", true);
		configure("Events.ItemDrop", true);
		// Alice joins only after the last restart, so she is online and in build mode when the
		// events fire.
		run("join Alice", "op Alice", "Alice: /build");
		assertHas(run("place Alice", "break Alice", "drop Alice"), "place allowed", "break allowed", "drop allowed");
	}

	@Test
	public void theBlockerLetsThroughAPlayerWithThePermission() throws Exception {
		run("join Bob", "perm Bob abc.pl");
		// abc.pl lets /pl pass the blocker. The server has no such command, so the reply is the
		// unknown-command text, not the blocker's.
		assertEquals("to Bob: Unknown command.\n", run("Bob: /pl"));
	}

	@Test
	public void chatPicksTheFirstRankAndKeepsAPercent() throws Exception {
		// Bob holds three rank permissions and is shown as Moderator, so me.mod is checked before
		// me.builder and me.player. The % in his message comes out as typed.
		run("join Bob", "perm Bob me.player", "perm Bob me.builder", "perm Bob me.mod");
		assertHas(run("Bob: 50% off"), "to all: §cModerator §7| §fBob §7>> §f50% off");
	}

	@Test
	public void configKeepsAnEditedValueOnTheNextStart() throws Exception {
		// The edited message must survive the file creation in onEnable after the restart, both in
		// what /heal sends and in config.yml.
		configure("Messages.Heal", "&aFixed");
		run("join Alice", "op Alice");
		assertHas(run("Alice: /heal"), "to Alice: §aFixed");
		assertEquals("&aFixed", load("config.yml").getString("Messages.Heal"));
	}
}
