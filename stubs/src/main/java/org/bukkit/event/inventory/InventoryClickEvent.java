// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int slot)
	{
		this.view = view;
		this.slot = slot;
	}

	public Player getWhoClicked()
	{
		return view.getPlayer();
	}

	public InventoryView getView()
	{
		return view;
	}

	public Inventory getInventory()
	{
		return view.getTopInventory();
	}

	/** The item in the clicked slot; null for an empty slot or a click outside the window. */
	public ItemStack getCurrentItem()
	{
		return slot >= 0 && slot < getInventory().getSize() ? getInventory().getItem(slot) : null;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
