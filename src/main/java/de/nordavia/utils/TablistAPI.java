package de.nordavia.utils;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistAPI {


	public static void setTablist(Player p, String header, String footer) {
	if(header == null) header = "";
	if(footer == null) footer = "";
	
	PlayerConnection pcon = ((CraftPlayer)p).getHandle().playerConnection;
	// The text is placed inside a JSON string literal, so a backslash or quote in it is escaped first.
	header = header.replace("\\", "\\\\").replace("\"", "\\\"");
	footer = footer.replace("\\", "\\\\").replace("\"", "\\\"");
	IChatBaseComponent tabh = IChatBaseComponent.ChatSerializer.a("{\"text\": \""+header+"\"}");
	IChatBaseComponent tabf = IChatBaseComponent.ChatSerializer.a("{\"text\": \""+footer+"\"}");
	PacketPlayOutPlayerListHeaderFooter headerfooterpacket = new PacketPlayOutPlayerListHeaderFooter(tabh);
	try {
		// the constructor only takes the header, the footer field is set via reflection
		Field field = headerfooterpacket.getClass().getDeclaredField("b");
		field.setAccessible(true);
		field.set(headerfooterpacket, tabf);
	}catch (Exception ex) {
		ex.printStackTrace();
	}finally {
		// The packet is sent even if setting the footer failed, in which case only the header
		// arrives.
		pcon.sendPacket(headerfooterpacket);
	}
}

}
