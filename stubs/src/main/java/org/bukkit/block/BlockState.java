// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.block;

public class BlockState
{
	final Block block;

	public BlockState(Block block)
	{
		this.block = block;
	}

	public boolean update(boolean force)
	{
		return true;
	}
}
