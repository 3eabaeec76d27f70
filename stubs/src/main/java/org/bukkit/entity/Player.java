// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A player on the stand-in server; it prints what it is sent and where it goes. */
public class Player implements CommandSender
{
	private final Server server;
	private final String name;
	private Location location;
	private boolean op = true;
	private final Set<String> permissions = new HashSet<String>();
	/** The player's own 36 slots: 0 to 8 the hotbar, slot 0 held in the hand, then the three main rows. */
	private final Inventory inventory = new Inventory(36, "container.inventory");
	private InventoryView openInventory;
	/** Every message this player was sent, in order. */
	public final List<String> messages = new ArrayList<String>();

	public Player(Server server, String name, Location location)
	{
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public Server getServer()
	{
		return server;
	}

	@Override
	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	/** An op has every permission; anyone else only those granted. */
	public boolean hasPermission(String permission)
	{
		return op || permissions.contains(permission.toLowerCase(Locale.ROOT));
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	public void addPermission(String permission)
	{
		permissions.add(permission.toLowerCase(Locale.ROOT));
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	/** Moves the player without a teleport, as walking does. */
	public void setLocation(Location location)
	{
		this.location = location;
	}

	public boolean teleport(Location location)
	{
		this.location = location;
		System.out.println("[teleport] " + name + " -> " + location);
		return true;
	}

	public boolean performCommand(String command)
	{
		return server.dispatchCommand(this, command);
	}

	public Inventory getInventory()
	{
		return inventory;
	}

	public ItemStack getItemInHand()
	{
		return inventory.getItem(0) == null ? new ItemStack(Material.AIR) : inventory.getItem(0);
	}

	public void setItemInHand(ItemStack item)
	{
		inventory.setItem(0, item);
	}

	public InventoryView openInventory(Inventory inventory)
	{
		openInventory = new InventoryView(this, inventory);
		System.out.println("[inventory] " + name + " opens \"" + inventory.getName() + "\" (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++)
		{
			if (inventory.getItem(slot) != null)
			{
				System.out.println("  slot " + slot + ": " + inventory.getItem(slot));
			}
		}
		return openInventory;
	}

	/** The open inventory, or null when none is open. */
	public InventoryView getOpenInventory()
	{
		return openInventory;
	}

	public void closeInventory()
	{
		openInventory = null;
		System.out.println("[inventory] " + name + " closes the inventory");
	}
}
