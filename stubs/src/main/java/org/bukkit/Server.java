// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
// It is also the stand-in server: it loads plugins from their plugin.yml, dispatches commands and
// keeps the worlds.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this is a concrete class with three fixed worlds, world,
 * world_nether and world_the_end, that also loads plugins from their plugin.yml, lets players join
 * and logs to standard output.
 */
public class Server
{
	private final List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"), new World("world_the_end"));
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final PluginManager pluginManager = new PluginManager();

	public Server()
	{
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public World getWorld(String name)
	{
		for (World world : worlds)
		{
			if (world.getName().equals(name))
			{
				return world;
			}
		}
		return null;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		// The owner is ignored here, while Bukkit's created inventory reports it as its holder.
		return new Inventory(size, title);
	}

	/** Loads and enables every plugin jar in the folder. */
	public void loadPlugins(File folder) throws Exception
	{
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
		{
			loadPlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader()));
		}
	}

	/** Loads the plugin whose plugin.yml the class loader holds, registers its commands and enables it. */
	public JavaPlugin loadPlugin(ClassLoader loader) throws Exception
	{
		PluginDescriptionFile description;
		try (InputStream stream = loader.getResourceAsStream("plugin.yml"))
		{
			description = new PluginDescriptionFile(stream);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet())
		{
			Map<String, Object> values = entry.getValue() == null ? new HashMap<String, Object>() : entry.getValue();
			Command command = new Command(entry.getKey(), String.valueOf(values.get("usage")), plugin);
			commands.put(entry.getKey().toLowerCase(Locale.ROOT), command);
			Object aliases = values.get("aliases");
			for (Object alias : aliases instanceof List ? (List<?>) aliases : aliases == null ? new ArrayList<Object>() : Arrays.asList(aliases))
			{
				commands.put(alias.toString().toLowerCase(Locale.ROOT), command);
			}
		}
		log("Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
		plugins.add(plugin);
		return plugin;
	}

	public Player join(String name)
	{
		Player player = new Player(this, name, new Location(worlds.get(0), 0.5, 64, 0.5));
		log(name + " joined the game");
		return player;
	}

	/** Runs a command line (without the slash) by its label or alias, in any case. */
	public boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] parts = commandLine.split(" ");
		Command command = commands.get(parts[0].toLowerCase(Locale.ROOT));
		if (command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		if (!command.getPlugin().onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length)))
		{
			sender.sendMessage(command.getUsage().replace("<command>", parts[0]));
		}
		return true;
	}

	public void shutdown()
	{
		for (JavaPlugin plugin : plugins)
		{
			log("Disabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
			plugin.onDisable();
		}
		plugins.clear();
		log("Server stopped");
	}

	public void log(String message)
	{
		System.out.println("[Server] " + message);
	}
}
