/*
 * Sends the configured website text to any sender, console included, with & color codes
 * translated. There is no permission check, and arguments are ignored.
 */
package de.nordavia.commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class Website implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		String msg = cfg.getString("Messages.Website");
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		return false;
	}
}
