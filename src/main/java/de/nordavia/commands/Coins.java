/*
 * /coins shows the sender's coin balance from CoinsAPI, looked up by the player's UUID in string
 * form. It needs me.coins and accepts no arguments; anything else gets the usage text.
 */
package de.nordavia.commands;

import de.nordavia.utils.CoinsAPI;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Coins implements CommandExecutor {

    File file = new File("plugins//MultiEssentials//config.yml");
    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        if (s instanceof Player) {
            Player p = (Player) s;
            if (p.hasPermission("me.coins")) {
                if (args.length == 0) {
                    String msg = cfg.getString("Messages.Coins");
                    // The balance is appended after the configured text, not put in a placeholder,
                    // so Messages.Coins should end where the number goes. For example, '&7Coins: '
                    // and a balance of 50 show 'Coins: 50' in gray.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg + CoinsAPI.getCoins(p.getUniqueId().toString())));
                } else {
                    String msg = cfg.getString("Messages.Use");
                    msg = msg.replace("%command%", "/coins");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                }
            } else {
                String no = cfg.getString("Messages.NoPerms");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
            }
        }
        return false;
    }
}
