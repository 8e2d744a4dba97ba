// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/** A player on the stand-in server: what the plugin changes about it is printed. */
public class CraftPlayer implements Player {

	private final String name;
	private final EntityPlayer handle;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory;
	private final Inventory enderChest;
	private boolean op;
	private Location location;

	public CraftPlayer(String name, int ping, Location location) {
		this.name = name;
		this.location = location;
		handle = new EntityPlayer(ping, new PlayerConnection(this));
		inventory = new PlayerInventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}

	private void show(String change) {
		Bukkit.getServer().print(name + " " + change);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	/** An operator holds every permission. */
	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("to " + name + ": " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	/** The offline-mode UUID, made from the name. */
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean isOnline() {
		return Bukkit.getPlayer(name) == this;
	}

	/**
	 * Only prints the value here, while Bukkit also sets the health and throws
	 * IllegalArgumentException for a value below zero or above the maximum health.
	 */
	@Override
	public void setHealth(double health) {
		show("health " + health);
	}

	@Override
	public void setMaxHealth(double health) {
		show("max health " + health);
	}

	@Override
	public void setFoodLevel(int level) {
		show("food level " + level);
	}

	@Override
	public void setGameMode(GameMode mode) {
		show("game mode " + mode);
	}

	@Override
	public void setFlying(boolean flying) {
		show("flying " + flying);
	}

	@Override
	public void setAllowFlight(boolean flight) {
		show("allow flight " + flight);
	}

	@Override
	public void setExp(float exp) {
		show("exp " + exp);
	}

	/** A new Location on each call. */
	@Override
	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
	}

	/**
	 * Returns nothing in this stub; Bukkit's teleport returns a boolean telling whether the
	 * teleport happened.
	 */
	@Override
	public void teleport(Location location) {
		this.location = location;
		show("teleported to " + location);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public Inventory getEnderChest() {
		return enderChest;
	}

	@Override
	public void openInventory(Inventory inventory) {
		show("opened " + inventory);
	}

	@Override
	public void openEnchanting(Location location, boolean force) {
		show("opened an enchanting table");
	}

	@Override
	public void openWorkbench(Location location, boolean force) {
		show("opened a crafting table");
	}

	@Override
	public void hidePlayer(Player player) {
		show("no longer sees " + player.getName());
	}

	@Override
	public void showPlayer(Player player) {
		show("sees " + player.getName());
	}

	@Override
	public void setScoreboard(Scoreboard board) {
		// Prints each sidebar line once, where the real server shows the board to the player and
		// keeps it updated as scores change.
		for (String line : board.getSidebar()) {
			show("sidebar: " + line);
		}
	}
}
