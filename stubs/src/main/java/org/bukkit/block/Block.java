// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.block;

import org.bukkit.World;

public class Block
{
	final World world;
	final int x, y, z;

	public Block(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** A snapshot: a Sign while a sign stands here, else a plain state. */
	public BlockState getState()
	{
		String[] lines = world.signs.get(key());
		return lines == null ? new BlockState(this) : new Sign(this, lines.clone());
	}

	String key()
	{
		return x + " " + y + " " + z;
	}
}
