// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	/** The latency in ms that the player's connection reports. */
	public int ping;
	public PlayerConnection playerConnection;

	public EntityPlayer(int ping, PlayerConnection playerConnection) {
		this.ping = ping;
		this.playerConnection = playerConnection;
	}
}
