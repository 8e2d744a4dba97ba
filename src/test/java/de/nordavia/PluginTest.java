package de.nordavia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Assert;
import org.junit.Before;

/** Runs the plugin on the stand-in server, in a clean plugins/MultiEssentials/ folder. */
public abstract class PluginTest {

	protected static final File CONFIG = new File("plugins/MultiEssentials/config.yml");

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	protected Server server;

	@Before
	public void start() throws Exception {
		// Every test starts from the default files; listFiles gives null while the folder does not
		// exist.
		File[] files = new File("plugins/MultiEssentials").listFiles();
		for (File file : files == null ? new File[0] : files) {
			file.delete();
		}
		restart();
	}

	/** Starts the server again, with the files that the plugin left. */
	protected void restart() throws Exception {
		// The new server replaces the one in Bukkit, so the players are gone and only the files
		// remain.
		server = new Server(new PrintStream(output, true, "UTF-8"));
		server.enable(getClass().getClassLoader());
	}

	/** Runs the console lines and gives what the server printed for them. */
	protected String run(String... lines) throws UnsupportedEncodingException {
		// Only what this call printed is returned.
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output.toString("UTF-8");
	}

	/** Runs a command as the console, a sender that is no player, and gives what it got. */
	protected String console(String label, String... args) {
		final StringBuilder got = new StringBuilder();
		// This skips the command preprocess event, so the blocker and the /gamemode listener do
		// not see it.
		server.getPluginCommand(label).execute(new CommandSender() {
			public void sendMessage(String message) {
				got.append(message).append('\n');
			}
		}, label, args);
		return got.toString();
	}

	/** Edits config.yml and starts the server again. */
	protected void configure(String path, Object value) throws Exception {
		// The plugin reads config.yml on start, so the restart lets it pick up the edit.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(CONFIG);
		cfg.set(path, value);
		cfg.save(CONFIG);
		restart();
	}

	protected static YamlConfiguration load(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/MultiEssentials", name));
	}

	protected static void assertHas(String output, String... expected) {
		for (String text : expected) {
			Assert.assertTrue("no \"" + text + "\" in:\n" + output, output.contains(text));
		}
	}
}
