/*
 * Toggles flight on /fly for the sender, or on /fly <name> for an online player. Membership in the
 * shared static Main.fly collection decides whether each call turns flight on or off. Unlike
 * Clear, Feed and Heal, the other-player form is gated by me.fly alone.
 */
package de.nordavia.commands;

import de.nordavia.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

    File file = new File("plugins//MultiEssentials//config.yml");
    YamlConfiguration cfg =  YamlConfiguration.loadConfiguration(file);

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        if (s instanceof Player) {
            Player p = (Player) s;
            if (p.hasPermission("me.fly")) {
                if (args.length == 0) {
                    // Both texts are read up front: msg is the 'on' text and msg1 the 'off' text,
                    // and the branch below picks one.
                    String msg = cfg.getString("Messages.FlyOn");
                    String msg1 = cfg.getString("Messages.FlyOff");
                    // The direction comes from Main.fly, not from getAllowFlight. A player who can
                    // fly through their game mode but is not in the collection gets 'on' from the
                    // first /fly and is added.
                    if (Main.fly.contains(p)) {
                        Main.fly.remove(p);
                        p.setFlying(false);
                        p.setAllowFlight(false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg1));
                    } else {
                        Main.fly.add(p);
                        p.setFlying(true);
                        p.setAllowFlight(true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                    }
                } else if (args.length == 1) {
                    // A player may name themselves. Then t is p, the same Main.fly entry is
                    // toggled, and they receive both the sender and the target texts.
                    Player t = Bukkit.getPlayer(args[0]);
                    if (t == null) {
                        String off = cfg.getString("Messages.NotOnline");
                        off = off.replace("%player%", args[0]);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', off));
                        return false;
                    }
                    String tmsg = cfg.getString("Messages.FlyTargetOn");
                    String tmsg1 = cfg.getString("Messages.FlyTargetOff");
                    String pmsg = cfg.getString("Messages.FlySenderOn");
                    String pmsg1 = cfg.getString("Messages.FlySenderOff");
                    // Only the sender's texts get %player% replaced with the target's display
                    // name. The target's texts are sent exactly as configured.
                    pmsg = pmsg.replace("%player%", t.getDisplayName());
                    pmsg1 = pmsg1.replace("%player%", t.getDisplayName());
                    if (Main.fly.contains(t)) {
                        Main.fly.remove(t);
                        t.setAllowFlight(false);
                        t.setFlying(false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', pmsg1));
                        t.sendMessage(ChatColor.translateAlternateColorCodes('&', tmsg1));
                    } else {
                        Main.fly.add(t);
                        t.setAllowFlight(true);
                        t.setFlying(true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', pmsg));
                        t.sendMessage(ChatColor.translateAlternateColorCodes('&', tmsg));
                    }
                } else {
                    String use = cfg.getString("Messages.Use");
                    use = use.replaceAll("%command%", "/fly, /fly <Player>");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', use));
                }
            } else {
                String no = cfg.getString("Messages.NoPerms");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', no));
            }
        }

        return false;
    }
}
