// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.block;

public class Sign extends BlockState
{
	private final String[] lines;

	public Sign(Block block, String[] lines)
	{
		super(block);
		this.lines = lines;
	}

	public String getLine(int index)
	{
		return lines[index];
	}

	public void setLine(int index, String line)
	{
		lines[index] = line;
	}

	/** Writes the lines onto the block, so that the world holds this sign. */
	@Override
	public boolean update(boolean force)
	{
		block.world.signs.put(block.key(), lines.clone());
		System.out.println("[sign] " + block.world.getName() + " " + block.key() + ": " + String.join(" | ", lines));
		return true;
	}
}
