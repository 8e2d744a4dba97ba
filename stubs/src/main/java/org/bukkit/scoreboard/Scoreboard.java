// Stand-in for the Minecraft server's API (Bukkit 1.8.8, v1_8_R3): only what the plugin calls, not the real server.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<Objective>();

	public Objective registerNewObjective(String name, String criteria) {
		// Name and criteria are ignored; Bukkit rejects a name already registered.
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar as a player sees it: the title, then each entry with its score, highest first. */
	public List<String> getSidebar() {
		List<String> lines = new ArrayList<String>();
		for (Objective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				lines.add(objective.displayName);
				List<Map.Entry<String, Score>> entries = new ArrayList<Map.Entry<String, Score>>(objective.scores.entrySet());
				entries.sort((a, b) -> Integer.compare(b.getValue().score, a.getValue().score));
				for (Map.Entry<String, Score> entry : entries) {
					lines.add(entry.getValue().score + " " + entry.getKey());
				}
			}
		}
		return lines;
	}
}
