/*
 * Gives every test class a fresh server and player, plus helpers that send commands and collect
 * the replies, read and edit the plugin's YAML files, move the player and check where the player
 * stands, and fire menu-click and interact events. The plugins folder is deleted before each test,
 * so the plugin starts from its default files. server and p are replaced on each enable, so a test
 * must not keep the old ones across neustart. Files edited with setze or setzePunkt stay on disk,
 * and neustart makes the plugin load them.
 */
package de.ElraVel.MinigamesInfos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server in an empty working folder, loads the plugin from its plugin.yml and
 * lets the player "Spieler" (an op) join.
 */
abstract class MitServer
{
	/**
	 * Every plugin chat line is expected to begin with this prefix.
	 */
	static final String PREFIX = "§4[§1MGM§4]: ";
	static final String KEINE_RECHTE = PREFIX + "§4Du hast nicht die §lPermissions§r§4 das zu tun!";
	static final File ORDNER = new File("plugins/MinigamesManager");

	Server server;
	Player p;

	@BeforeEach
	void starte() throws Exception
	{
		// loesche copes with a folder that does not exist yet.
		loesche(new File("plugins"));
		enable();
	}

	@AfterEach
	void stoppe()
	{
		server.shutdown();
	}

	void enable() throws Exception
	{
		server = new Server();
		// The test class loader must find plugin.yml on the class path.
		server.loadPlugin(getClass().getClassLoader());
		p = server.join("Spieler");
	}

	/** Stops the server and starts it again, so that the plugin reads its files anew. */
	void neustart() throws Exception
	{
		server.shutdown();
		enable();
	}

	/** What the player is sent for one command. */
	List<String> befehl(String zeile)
	{
		p.messages.clear();
		p.performCommand(zeile);
		// Copied so that later clears do not change the returned list.
		return new ArrayList<String>(p.messages);
	}

	YamlConfiguration datei(String name)
	{
		return YamlConfiguration.loadConfiguration(new File(ORDNER, name));
	}

	void setze(String name, String pfad, Object wert) throws IOException
	{
		YamlConfiguration cfg = datei(name);
		cfg.set(pfad, wert);
		cfg.save(new File(ORDNER, name));
	}

	/**
	 * Every value is stored as a Double, so Y 64 is written as 64.0, unlike the Integer default.
	 */
	void setzePunkt(String punkt, String welt, double x, double y, double z, double yaw, double pitch) throws IOException
	{
		YamlConfiguration cfg = datei("data.yml");
		cfg.set("Speicher." + punkt + ".world", welt);
		cfg.set("Speicher." + punkt + ".X", x);
		cfg.set("Speicher." + punkt + ".Y", y);
		cfg.set("Speicher." + punkt + ".Z", z);
		cfg.set("Speicher." + punkt + ".yaw", yaw);
		cfg.set("Speicher." + punkt + ".pitch", pitch);
		cfg.save(new File(ORDNER, "data.yml"));
	}

	void bewege(String welt, double x, double y, double z, float yaw, float pitch)
	{
		Location loc = new Location(server.getWorld(welt), x, y, z);
		loc.setYaw(yaw);
		loc.setPitch(pitch);
		p.setLocation(loc);
	}

	void assertOrt(String welt, double x, double y, double z, double yaw, double pitch)
	{
		Location loc = p.getLocation();
		// Yaw and pitch are floats widened to double, so expected values must be exact in float,
		// like 90.5.
		assertEquals(Arrays.asList(welt, x, y, z, yaw, pitch), Arrays.asList(loc.getWorld().getName(), loc.getX(), loc.getY(), loc.getZ(),
				(double) loc.getYaw(), (double) loc.getPitch()));
	}

	/** The inventory the player has open, or null. */
	Inventory offen()
	{
		return p.getOpenInventory() == null ? null : p.getOpenInventory().getTopInventory();
	}

	InventoryClickEvent klick(int slot)
	{
		// The slot is a raw slot of the open view.
		InventoryClickEvent e = new InventoryClickEvent(p.getOpenInventory(), slot);
		server.getPluginManager().callEvent(e);
		return e;
	}

	void klicke(Action action, Block block)
	{
		p.messages.clear();
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, action, block));
	}

	/**
	 * Deletes depth-first so that each folder is empty when it is deleted; listFiles gives null
	 * for a missing folder or a plain file.
	 */
	static void loesche(File f)
	{
		File[] inhalt = f.listFiles();
		for (File kind : inhalt == null ? new File[0] : inhalt)
		{
			loesche(kind);
		}
		f.delete();
	}
}
