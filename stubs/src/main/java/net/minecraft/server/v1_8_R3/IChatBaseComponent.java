// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public class IChatBaseComponent {

	final String text;

	IChatBaseComponent(String text) {
		this.text = text;
	}

	public static class ChatSerializer {

		/** Reads a component from its JSON form, {"text": "..."}. */
		public static IChatBaseComponent a(String json) {
			// Keeps only "text", unlike the server.
			return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
