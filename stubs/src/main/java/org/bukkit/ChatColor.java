// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package org.bukkit;

public final class ChatColor {

	private ChatColor() {
	}

	/** The code character followed by a colour or format code becomes the section sign and that code. */
	public static String translateAlternateColorCodes(char code, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == code && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) >= 0) {
				// Unlike Bukkit, keeps the code's case.
				chars[i] = '\u00a7';
			}
		}
		return new String(chars);
	}
}
