/*
 * Prints a fixed info block about the plugin to any sender, console included. It checks no
 * permission and ignores arguments.
 */
package de.nordavia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MultiEssentials implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        // The blank first and last lines set the block apart in chat. The § codes color the text
        // directly, with no & translation.
        s.sendMessage("");
        s.sendMessage("§cMultiEssentials §7v1.1");
        s.sendMessage("§7Coded by §cExampleDev");
        s.sendMessage("§cCaveArmy: §7(Germany)");
        s.sendMessage("§7https://downloads.example/multiessentials/");
        s.sendMessage("§cSpigotMC: §7(International)");
        s.sendMessage("§7https://plugins.example/multiessentials/");
        s.sendMessage("");

        // Returning false lets Bukkit also send the plugin.yml usage text, if one is defined.
        return false;
    }
}
