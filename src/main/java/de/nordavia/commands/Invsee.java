/*
 * /invsee <name> opens an online player's main inventory for the sender, then sends a confirmation
 * naming the target. It needs me.invsee.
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
import org.bukkit.inventory.PlayerInventory;

public class Invsee implements CommandExecutor {

    File file = new File("plugins//MultiEssentials//config.yml");
    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        if (s instanceof Player) {
            Player p = (Player) s;
            if (p.hasPermission("me.invsee")) {
                // Exactly one argument is required, and there is no form without a name. Naming
                // oneself is accepted and opens one's own inventory.
                if (args.length == 1) {
                    Player t = Bukkit.getPlayer(args[0]);
                    if (t == null) {
                        String off = cfg.getString("Messages.NotOnline");
                        off = off.replace("%player%", args[0]);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', off));
                        return false;
                    }
                    PlayerInventory inv = t.getInventory();
                    // The window shows the target's own PlayerInventory object, so items moved in
                    // it change the target's actual inventory.
                    p.openInventory(inv);
                    String msg = cfg.getString("Messages.Invsee");
                    msg = msg.replace("%player%", t.getDisplayName());
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                } else {
                    String use = cfg.getString("Messages.Use");
                    use = use.replace("%command%", "/invsee <Player>");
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
