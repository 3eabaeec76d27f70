// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
