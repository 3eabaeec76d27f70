// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit;

public final class Bukkit
{
	private static Server server;

	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}

	public static World getWorld(String name)
	{
		return server.getWorld(name);
	}
}
