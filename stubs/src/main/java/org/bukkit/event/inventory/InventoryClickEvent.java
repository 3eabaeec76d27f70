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

	/** The slot's number in the view: the top inventory's slots, then the player's main rows, then the hotbar. */
	public int getRawSlot()
	{
		return slot;
	}

	/** The item in the clicked slot; null for an empty slot or a click outside the window. */
	public ItemStack getCurrentItem()
	{
		int top = getInventory().getSize();
		if (slot < 0 || slot >= top + 36)
		{
			return null;
		}
		return slot < top ? getInventory().getItem(slot) : view.getBottomInventory().getItem((slot - top + 9) % 36);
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
