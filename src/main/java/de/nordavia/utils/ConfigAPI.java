/*
 * Ensures config.yml exists and holds every key these listeners and helpers read, then saves it.
 * Defaults are registered with addDefault and copied in by copyDefaults(true). Keys already in the
 * file keep their edited values, and only absent ones are written. Chat, CommandBlocker and Events
 * read this file once when they are constructed, so createFile must run before they are created
 * for them to see these values.
 */
package de.nordavia.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigAPI {
	
	public static void createFile() {
		File file = new File("plugins//MultiEssentials//config.yml");
		File ordner = new File("plugins//MultiEssentials");
		if(!(ordner.exists())) {
			ordner.mkdirs();
		}
		// createNewFile leaves an empty file, which loads as an empty configuration; all content
		// then comes from the defaults below.
		if(!(file.exists())) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Strings use '&' colour codes and %name% placeholders, both replaced by the code that
		// reads each key. For example, Events fills %player% in the join, quit and death messages
		// with the display name.
		cfg.addDefault("Messages.NoPerms", "&cYou dont have Permissions!");
		cfg.addDefault("Messages.Use", "&cPlease use %command%");
		cfg.addDefault("Messages.NotOnline", "&cThe player %player% is not online.");
		cfg.addDefault("Messages.Heal", "&cYou were healed!");
		cfg.addDefault("Messages.HealSender", "&aYou have healed %player%");
		cfg.addDefault("Messages.HealHealed", "&aYou were healed by %player%");
		cfg.addDefault("Messages.Feed", "&cYou were feeded!");
		cfg.addDefault("Messages.FeedSender", "&aYou have feeded %player%");
		cfg.addDefault("Messages.FeedFeeded", "&aYou were feeded by %player%");
		cfg.addDefault("Messages.Clear", "&cYour inventory is now empty!");
		cfg.addDefault("Messages.ClearSender","&cYou have cleared the inventory from %player%");
		cfg.addDefault("Messages.ClearCleared","&cYour inventory was cleared by %player%");
		cfg.addDefault("Messages.JoinMessage", "&c%player% joined the game.");
		cfg.addDefault("Messages.QuitMessage", "&c%player% left the game.");
		cfg.addDefault("Messages.DeathMessage", "&c%player% was die");
		cfg.addDefault("Messages.Gamemode0", "&cYou are now in the SurvivalMode");
		cfg.addDefault("Messages.Gamemode1", "&cYou are now in the CreativMode");
		cfg.addDefault("Messages.Gamemode2", "&cYou are now in the AdventureMode");
		cfg.addDefault("Messages.Gamemode3", "&cYou are now in the SpectatorMode");
		// Chat fills %player% with the plain name and %message% with the escaped message in these
		// nine templates, and picks one for each sender by permission.
		cfg.addDefault("Messages.ChatFormat.Owner", "&4Owner &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.Admin", "&4Admin &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.Mod", "&cModerator &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.Supp", "&aSupporter &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.Dev", "&9Developer &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.Builder", "&eBuilder &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.YouTuber", "&5YouTuber &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.Premium", "&6Premium &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.ChatFormat.Player", "&7Player &7| &f%player% &7>> &f%message%");
		cfg.addDefault("Messages.VanishOn", "&cYou are now in the Vanish");
		cfg.addDefault("Messages.VanishOff", "&cYou are no longer in the Vanish");
		cfg.addDefault("Messages.BuildOn", "&cYou are now in the BuildMode");
		cfg.addDefault("Messages.BuildOff", "&cYou are no longer in the BuildMode");
		cfg.addDefault("Messages.Coins", "&cYour coins:");
		cfg.addDefault("Messages.MOTD", "&6YourServer.net \n &cMultiEssentials &7by &cNordwin");
		cfg.addDefault("Messages.UnknowCommand", "&cUnknowCommand");
		cfg.addDefault("Messages.ClearChat", "&cYou have cleared the chat.");
		cfg.addDefault("Messages.SetWarp", "&cYou have set the Warp %warp%!");
		cfg.addDefault("Messages.Warp", "&cYou were teleported to %warp%");
		cfg.addDefault("Messages.NotExists", "&cThe Warp doesnt exists!");
		cfg.addDefault("Messages.Invsee", "&cYou are looking into the inventory of %player%");
		// CommandBlocker sends one of these six texts when it cancels a blocked command.
		cfg.addDefault("Messages.CommandBlocker.Bukkit", "&cNoPerms");
		cfg.addDefault("Messages.CommandBlocker.Minecraft", "&cNoPerms");
		cfg.addDefault("Messages.CommandBlocker.Plugins", "&cNoPerms");
		cfg.addDefault("Messages.CommandBlocker.Help", "&cNoPerms");
		cfg.addDefault("Messages.CommandBlocker.Version", "&cNoPerms");
		cfg.addDefault("Messages.CommandBlocker.About", "&cNoPerms");
		cfg.addDefault("Messages.Workbench.Own", "&cYou have open the Workbench.");
		cfg.addDefault("Messages.Workbench.Other", "&cThe player %player% has opened the workbench to you.");
		cfg.addDefault("Messages.Workbench.NotOnline", "&cThe player %player% is not online.");
		cfg.addDefault("Messages.Enderchest", "&cYou have open the Enderchest.");
		cfg.addDefault("Messages.EnderchestOther", "&cYou have open the Enderchest from %player%.");
		cfg.addDefault("Messages.Entchant", "&cYou have open the Entchantment Table.");
		cfg.addDefault("Messages.Slots", "&cYou have set the Maxslots");
		cfg.addDefault("Messages.Ping", "&cYour ping:");
		cfg.addDefault("Messages.FlyOn", "&cYou are now in the FlyMode");
		cfg.addDefault("Messages.FlyOff", "&cYou are no longer in the FlyMode");
		cfg.addDefault("Messages.FlySenderOn", "&cYou have set %player% in the FlyMode");
		cfg.addDefault("Messages.FlySenderOff", "&cYou have set %player% in the NormalMode");
		cfg.addDefault("Messages.FlyTargetOn", "&cYou are now in the FlyMode");
		cfg.addDefault("Messages.FlyTargetOff", "&cYou are no longer in the FlyMode");
		cfg.addDefault("Messages.Rules", "&cYour Rules");
		cfg.addDefault("Messages.SetEXP.Own", "&cYou EXP have set to %exp%.");
		cfg.addDefault("Messages.SetEXP.Other", "&c%player% have set your EXP to %exp%.");
		cfg.addDefault("Messages.SetEXP.NotOnline", "&cThe player %player% is not online!");
		cfg.addDefault("Messages.Website", "&cYour website: &ayourserver.net");
		// In Events, true cancels the matching event. For BlockPlace, BlockBreak and ItemDrop,
		// players in Main.build are exempt.
		cfg.addDefault("Events.WeatherChange", false);
		cfg.addDefault("Events.ItemDrop", false);
		cfg.addDefault("Events.BlockBreak", false);
		cfg.addDefault("Events.BlockPlace", false);
		cfg.addDefault("Events.Achivments", false);
		cfg.addDefault("Other.Health", 20);
		cfg.addDefault("Other.Feed", 20);
		// Events passes these two flags to each death event, so when they are true the inventory
		// or level survives death.
		cfg.addDefault("Other.KeepLevel",false);
		cfg.addDefault("Other.KeepInventory",false);
		cfg.addDefault("Other.Slots",1);
		// Events applies this to each player on join through setMaxHealth.
		cfg.addDefault("Other.MaxHealth",20);
		// ScoreboardAPI shows SB.Name as the sidebar title and Score1 to Score10 from top to
		// bottom, replacing %player% and %servername% in the ten lines.
		cfg.addDefault("SB.Name", "&cScoreboard");
		cfg.addDefault("SB.Score1", "&fDownload");
		cfg.addDefault("SB.Score2", "&cNow!");
		cfg.addDefault("SB.Score3", "&fServername");
		cfg.addDefault("SB.Score4", "&c%servername%");
		cfg.addDefault("SB.Score5", "&fName");
		cfg.addDefault("SB.Score6", "&c%player%");
		cfg.addDefault("SB.Score7", "&fNews");
		cfg.addDefault("SB.Score8", "&cNew Plugin");
		cfg.addDefault("SB.Score9", "&cMultiEssentials");
		cfg.addDefault("SB.Score10", "&cCoded by Nordwin");
		// Events translates these and hands them to TablistAPI on join.
		cfg.addDefault("Tab.Header", "&7YourServer.net");
		cfg.addDefault("Tab.Footer", "&cMultiEssentails by Nordwin");
		// Without this the defaults would serve only as fallbacks in memory, and save would not
		// write them to the file.
		cfg.options().copyDefaults(true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
