/*
 * Sets food level to the configured Other.Feed value, either for the sender with /feed or for a
 * named online player with /feed <name>. The second form needs me.feedother on top of me.feed.
 */
package de.nordavia.commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

    File file = new File("plugins//MultiEssentials//config.yml");
    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        if (s instanceof Player) {
            Player p = (Player) s;
            if (p.hasPermission("me.feed")) {
                if (args.length == 0) {
                    String msg = cfg.getString("Messages.Feed");
                    // getInt returns 0 when Other.Feed is missing, which leaves the player with an
                    // empty hunger bar. A full bar is 20.
                    int food = cfg.getInt("Other.Feed");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                    p.setFoodLevel(food);
                } else if (args.length == 1) {
                    if (p.hasPermission("me.feedother")) {
                        // The lookup happens only after me.feedother is confirmed, so players
                        // without it never learn whether the name is online.
                        Player t = Bukkit.getPlayer(args[0]);
                        if (t == null) {
                            String off = cfg.getString("Messages.NotOnline");
                            off = off.replace("%player%", args[0]);
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', off));
                            return false;
                        }
                        String msg = cfg.getString("Messages.FeedSender");
                        String msg1 = cfg.getString("Messages.FeedFeeded");
                        int food = cfg.getInt("Other.Feed");
                        // The sender's text names the target, and the target's text names the
                        // sender.
                        msg = msg.replace("%player%", t.getDisplayName());
                        msg1 = msg1.replace("%player%", p.getDisplayName());
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                        t.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
                        // Only the food level is set, after both messages have gone out.
                        // Saturation is left unchanged.
                        t.setFoodLevel(food);
                    } else {
                        String no = cfg.getString("Messages.NoPerms");
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
                    }
                } else {
                    String msg = cfg.getString("Messages.Use");
                    // Two or more arguments land here with the combined usage text.
                    msg = msg.replace("%command%", "/feed - /feed <Player>");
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
