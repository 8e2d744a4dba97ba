/*
 * Gives one player a fresh sidebar scoreboard built from the SB section of config.yml. Unlike the
 * listeners, it loads the file on every call, so edits apply to the next board built. In each of
 * the ten lines, %player% is replaced by the display name and %servername% by the server's
 * getName(). The '&' codes are then translated, and each line receives a score from 9 down to 0.
 */
package de.nordavia.utils;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardAPI {
	
	public static void setBoard(Player p) {
		File file = new File("plugins//MultiEssentials//config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
    	// A new board on each call keeps players' boards separate; setScoreboard at the end
    	// replaces whatever board the player had.
    	Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective o = board.registerNewObjective("aaa","bbb");
		String name = cfg.getString("SB.Name");
		String score1 = cfg.getString("SB.Score1");
		String score2 = cfg.getString("SB.Score2");
		String score3 = cfg.getString("SB.Score3");
		String score4 = cfg.getString("SB.Score4");
		String score5 = cfg.getString("SB.Score5");
		String score6 = cfg.getString("SB.Score6");
		String score7 = cfg.getString("SB.Score7");
		String score8 = cfg.getString("SB.Score8");
		String score9 = cfg.getString("SB.Score9");
		String score10 = cfg.getString("SB.Score10");
		// Every SB.Score key must exist, since replace is called on each loaded string;
		// ConfigAPI.createFile writes all ten.
		score1 = score1.replace("%player%", p.getDisplayName());
		score1 = score1.replace("%servername%", Bukkit.getServer().getName());
		score2 = score2.replace("%player%", p.getDisplayName());
		score2 = score2.replace("%servername%", Bukkit.getServer().getName());
		score3 = score3.replace("%player%", p.getDisplayName());
		score3 = score3.replace("%servername%", Bukkit.getServer().getName());
		score4 = score4.replace("%player%", p.getDisplayName());
		score4 = score4.replace("%servername%", Bukkit.getServer().getName());
		score5 = score5.replace("%player%", p.getDisplayName());
		score5 = score5.replace("%servername%", Bukkit.getServer().getName());
		score6 = score6.replace("%player%", p.getDisplayName());
		score6 = score6.replace("%servername%", Bukkit.getServer().getName());
		score7 = score7.replace("%player%", p.getDisplayName());
		score7 = score7.replace("%servername%", Bukkit.getServer().getName());
		score8 = score8.replace("%player%", p.getDisplayName());
		score8 = score8.replace("%servername%", Bukkit.getServer().getName());
		score9 = score9.replace("%player%", p.getDisplayName());
		score9 = score9.replace("%servername%", Bukkit.getServer().getName());
		score10 = score10.replace("%player%", p.getDisplayName());
		score10 = score10.replace("%servername%", Bukkit.getServer().getName());
		
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
	    		
		// Sidebar entries are keyed by their text, so two lines that translate to the same string
		// share one entry. The later setScore wins, leaving nine visible lines.
		Score s1 = o.getScore(ChatColor.translateAlternateColorCodes('&', score1));
		Score s2 = o.getScore(ChatColor.translateAlternateColorCodes('&', score2));
		Score s3 = o.getScore(ChatColor.translateAlternateColorCodes('&', score3));
		Score s4 = o.getScore(ChatColor.translateAlternateColorCodes('&', score4));
		Score s5 = o.getScore(ChatColor.translateAlternateColorCodes('&', score5));
		Score s6 = o.getScore(ChatColor.translateAlternateColorCodes('&', score6));
		Score s7 = o.getScore(ChatColor.translateAlternateColorCodes('&', score7));
		Score s8 = o.getScore(ChatColor.translateAlternateColorCodes('&', score8));
		Score s9 = o.getScore(ChatColor.translateAlternateColorCodes('&', score9));
		Score s10 = o.getScore(ChatColor.translateAlternateColorCodes('&', score10));
		
		// The sidebar sorts by score, highest first, so Score1 at 9 shows at the top and Score10
		// at 0 at the bottom. With the defaults, the fourth line from the top is "&c%servername%",
		// shown as the server name in red.
		s1.setScore(9);
		s2.setScore(8);
		s3.setScore(7);
		s4.setScore(6);
		s5.setScore(5);
		s6.setScore(4);
		s7.setScore(3);
		s8.setScore(2);
		s9.setScore(1);
		s10.setScore(0);
		
		p.setScoreboard(board);
	}

}
