/*
 * Intercepts typed commands before the server runs them and takes over /gamemode when it is
 * followed by 0 to 3. It applies the mode to the sender and cancels the event so the built-in
 * command does not also run. Players who lack me.gm and are not operators are stopped from any
 * command starting with gamemode.
 */
package de.nordavia.commands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class DefaultCommands implements Listener {

	File file = new File("plugins//MultiEssentials//config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onGamemode(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// Drops the leading slash and splits on single spaces, so '/gamemode 1' gives ['gamemode',
		// '1'].
		String[] msg = e.getMessage().substring(1).split(" ");
		// startsWith is case-sensitive, so '/GameMode 1' is not caught. Longer names that begin
		// with 'gamemode' are matched.
		if(msg[0].startsWith("gamemode")) {
			if(!p.hasPermission("me.gm") && !p.isOp()) {
				String no = cfg.getString("Messages.NoPerms");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
				e.setCancelled(true);
			} else if(msg.length > 1) {
				if(msg[1].equalsIgnoreCase("0")) {
					p.setGameMode(GameMode.SURVIVAL);
					String gm = cfg.getString("Messages.Gamemode0");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', gm));
					e.setCancelled(true);
				} else if(msg[1].equalsIgnoreCase("1")) {
					p.setGameMode(GameMode.CREATIVE);
					String gm = cfg.getString("Messages.Gamemode1");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', gm));
					e.setCancelled(true);
				} else if(msg[1].equalsIgnoreCase("2")) {
					p.setGameMode(GameMode.ADVENTURE);
					String gm = cfg.getString("Messages.Gamemode2");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', gm));
					e.setCancelled(true);
				} else if(msg[1].equalsIgnoreCase("3")) {
					p.setGameMode(GameMode.SPECTATOR);
					String gm = cfg.getString("Messages.Gamemode3");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', gm));
					e.setCancelled(true);
				}
			}
		}
	}
}
