// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World
{
	private final String name;
	/** Stand-in: the lines of each sign in this world, by "x y z". */
	public final Map<String, String[]> signs = new HashMap<String, String[]>();

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
