// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Extends only CommandSender in this stub; Bukkit's Player also extends HumanEntity and
 * OfflinePlayer, among others.
 */
public interface Player extends CommandSender {

	boolean hasPermission(String node);

	boolean isOp();

	String getName();

	String getDisplayName();

	UUID getUniqueId();

	boolean isOnline();

	void setHealth(double health);

	void setMaxHealth(double health);

	void setFoodLevel(int level);

	void setGameMode(GameMode mode);

	void setFlying(boolean flying);

	void setAllowFlight(boolean flight);

	void setExp(float exp);

	Location getLocation();

	void teleport(Location location);

	PlayerInventory getInventory();

	Inventory getEnderChest();

	void openInventory(Inventory inventory);

	void openEnchanting(Location location, boolean force);

	void openWorkbench(Location location, boolean force);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setScoreboard(Scoreboard board);
}
