// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	/** Hands the tab list's header and footer to the player. */
	public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet) {
		// Prints rather than sending the packet.
		Bukkit.getServer().print(player.getName() + " tab list header: " + packet.a.text);
		if (packet.b != null) {
			Bukkit.getServer().print(player.getName() + " tab list footer: " + packet.b.text);
		}
	}
}
