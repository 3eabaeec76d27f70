// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** An inventory as the player has it open. */
public class InventoryView
{
	private final Player player;
	private final Inventory top;

	public InventoryView(Player player, Inventory top)
	{
		this.player = player;
		this.top = top;
	}

	public Player getPlayer()
	{
		return player;
	}

	public Inventory getTopInventory()
	{
		return top;
	}

	/** The player's own inventory, below the top one. */
	public Inventory getBottomInventory()
	{
		return player.getInventory();
	}

	public void close()
	{
		player.closeInventory();
	}
}
