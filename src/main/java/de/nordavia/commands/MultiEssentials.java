package de.nordavia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MultiEssentials implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        CommandSender p = s;

        p.sendMessage("");
        p.sendMessage("§cMultiEssentials §7v1.1");
        p.sendMessage("§7Coded by §cExampleDev");
        p.sendMessage("§cCaveArmy: §7(Germany)");
        p.sendMessage("§7https://downloads.example/multiessentials/");
        p.sendMessage("§cSpigotMC: §7(International)");
        p.sendMessage("§7https://plugins.example/multiessentials/");
        p.sendMessage("");

        return false;
    }
}
