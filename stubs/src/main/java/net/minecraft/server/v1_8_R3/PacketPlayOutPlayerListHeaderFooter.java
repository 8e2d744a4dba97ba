// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter {

	/** The header. */
	IChatBaseComponent a;
	/** The footer: no constructor takes it. */
	IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
		this.a = a;
	}
}
