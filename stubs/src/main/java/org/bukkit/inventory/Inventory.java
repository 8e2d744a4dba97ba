// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class Inventory {

	private final String title;
	private final List<String> items = new ArrayList<String>();

	public Inventory(String title) {
		this.title = title;
	}

	/**
	 * Takes a name here; Bukkit's takes ItemStacks and returns those that did not fit.
	 */
	public void addItem(String item) {
		items.add(item);
	}

	public void clear() {
		items.clear();
		Bukkit.getServer().print(title + " cleared");
	}

	@Override
	public String toString() {
		return title + " " + items;
	}
}
