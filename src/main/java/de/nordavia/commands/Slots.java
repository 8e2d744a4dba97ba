/*
 * Writes the slot count given as the only argument to Other.Slots in config.yml, then confirms
 * with the Slots text, for holders of me.slots. The copy that gets changed and saved is the one
 * loaded when this executor was built.
 */
package de.nordavia.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Slots implements CommandExecutor {
	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		if (p.hasPermission("me.slots")) {
			if (args.length == 1) {
				// Integer.parseInt throws for a non-integer such as "ten" before anything is set
				// or saved.
				cfg.set("Other.Slots", Integer.parseInt(args[0]));
				try {
					// Saving writes this instance's whole in-memory copy, so edits made to the
					// file after construction are overwritten. An IOException is only printed, and
					// the confirmation is still sent.
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				String msg = cfg.getString("Messages.Slots");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			} else {
				String use = cfg.getString("Messages.Use");
				use = use.replaceAll("%command%", "/slots <Slotamount>");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', use));
			}
		} else {
			String no = cfg.getString("Messages.NoPerms");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
		}
		return false;
	}
}
