/*
 * Starts the plugin when the server enables it: onEnable makes the config, coins, stats and warp
 * files, binds an executor to each of 21 command labels, then registers five listeners with the
 * server's plugin manager. The three static player lists are the only in-memory state set up here.
 */
package de.nordavia.main;

import de.nordavia.commands.Build;
import de.nordavia.commands.CC;
import de.nordavia.commands.Clear;
import de.nordavia.commands.Coins;
import de.nordavia.commands.DefaultCommands;
import de.nordavia.commands.Enderchest;
import de.nordavia.commands.Entchant;
import de.nordavia.commands.Feed;
import de.nordavia.commands.Fly;
import de.nordavia.commands.GM;
import de.nordavia.commands.Heal;
import de.nordavia.commands.Invsee;
import de.nordavia.commands.MultiEssentials;
import de.nordavia.commands.Ping;
import de.nordavia.commands.Rules;
import de.nordavia.commands.SetEXP;
import de.nordavia.commands.SetWarp;
import de.nordavia.commands.Slots;
import de.nordavia.commands.Vanish;
import de.nordavia.commands.Warp;
import de.nordavia.commands.Website;
import de.nordavia.commands.Workbench;
import de.nordavia.utils.Chat;
import de.nordavia.utils.CoinsAPI;
import de.nordavia.utils.CommandBlocker;
import de.nordavia.utils.ConfigAPI;
import de.nordavia.utils.Events;
import de.nordavia.utils.ServerPingEvent;
import de.nordavia.utils.StatsAPI;
import de.nordavia.utils.WarpAPI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Public and static, so any class can read or change these lists without a reference to the
	 * plugin instance. onEnable does not reset them, so entries stay as long as this class stays
	 * loaded, even if the plugin is enabled again.
	 */
	public static ArrayList<Player> build = new ArrayList<Player>();
	public static ArrayList<Player> fly = new ArrayList<Player>();
	public static ArrayList<Player> vanish = new ArrayList<Player>();

	@Override
	public void onEnable() {
		// config.yml first: every executor and listener reads it when it is constructed, and
		// WarpAPI.createFile does not make the folder.
		ConfigAPI.createFile();
		CoinsAPI.createFile();
		StatsAPI.createFile();
		WarpAPI.createFile();

		// Each label must be declared under commands in plugin.yml. JavaPlugin.getCommand returns
		// null for one that is not, and setExecutor would then throw, ending onEnable before any
		// listener is registered.
		getCommand("build").setExecutor(new Build());
		getCommand("cc").setExecutor(new CC());
		getCommand("clear").setExecutor(new Clear());
		getCommand("coins").setExecutor(new Coins());
		getCommand("enderchest").setExecutor(new Enderchest());
		getCommand("entchant").setExecutor(new Entchant());
		getCommand("feed").setExecutor(new Feed());
		getCommand("fly").setExecutor(new Fly());
		getCommand("gm").setExecutor(new GM());
		getCommand("heal").setExecutor(new Heal());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("multiessentials").setExecutor(new MultiEssentials());
		getCommand("ping").setExecutor(new Ping());
		getCommand("rules").setExecutor(new Rules());
		getCommand("setexp").setExecutor(new SetEXP());
		getCommand("setwarp").setExecutor(new SetWarp());
		getCommand("slots").setExecutor(new Slots());
		getCommand("vanish").setExecutor(new Vanish());
		getCommand("warp").setExecutor(new Warp());
		getCommand("website").setExecutor(new Website());
		getCommand("workbench").setExecutor(new Workbench());

		// Listeners are registered only after the files exist and every executor is bound, so no
		// event reaches them before that.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Chat(), this);
		pm.registerEvents(new CommandBlocker(), this);
		pm.registerEvents(new DefaultCommands(), this);
		pm.registerEvents(new Events(), this);
		pm.registerEvents(new ServerPingEvent(), this);
	}
}
