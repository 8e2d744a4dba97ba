// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package org.bukkit.command;

/** A command that a plugin's plugin.yml declares, run by the executor that the plugin sets. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// With no executor set this throws, while Bukkit falls back to the owning plugin.
		return executor.onCommand(sender, this, label, args);
	}
}
