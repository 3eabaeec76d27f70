// Stand-in server (see README), not a Minecraft server: it loads the plugins in plugins/, lets one
// player, "Spieler", act by the lines of standard input, and prints what the player and the console see.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Reads standard input line by line, skipping blank lines, until "stop" or end of input, then
 * shuts the server down. A line starting with "/" runs as the player's command; the words op,
 * deop, perm, move, hand, rightclick, sign and click change the player or fire events; anything
 * else runs as a console command. A RuntimeException from one line is printed, and reading goes
 * on.
 */
public class Start
{
	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		server.loadPlugins(new File("plugins"));
		Player player = server.join("Spieler");
		CommandSender console = message -> System.out.println("[to console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			line = line.trim();
			if (line.isEmpty())
			{
				continue;
			}
			System.out.println("> " + line);
			try
			{
				act(server, player, console, line);
			}
			catch (RuntimeException e)
			{
				e.printStackTrace(System.out);
			}
		}
		server.shutdown();
	}

	private static void act(Server server, Player player, CommandSender console, String line)
	{
		String[] words = line.split(" ");
		String[] rest = Arrays.copyOfRange(words, 1, words.length);
		if (line.startsWith("/"))
		{
			server.dispatchCommand(player, line.substring(1));
		}
		else if (words[0].equals("op") || words[0].equals("deop"))
		{
			player.setOp(words[0].equals("op"));
		}
		else if (words[0].equals("perm"))
		{
			player.addPermission(rest[0]);
		}
		else if (words[0].equals("move"))
		{
			Location location = new Location(server.getWorld(rest[0]), Double.parseDouble(rest[1]), Double.parseDouble(rest[2]),
					Double.parseDouble(rest[3]));
			location.setYaw(Float.parseFloat(rest[4]));
			location.setPitch(Float.parseFloat(rest[5]));
			player.setLocation(location);
			System.out.println("[move] " + player.getName() + " -> " + location);
		}
		else if (words[0].equals("hand"))
		{
			player.setItemInHand(new ItemStack(rest.length == 0 ? Material.AIR : Material.valueOf(rest[0])));
		}
		else if (words[0].equals("rightclick"))
		{
			Block block = rest.length == 0 ? null : block(player, rest);
			server.getPluginManager().callEvent(new PlayerInteractEvent(player, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, block));
		}
		else if (words[0].equals("sign"))
		{
			String[] lines = Arrays.copyOf(line.split(" ", 5)[4].split("\\|", -1), 4);
			for (int i = 0; i < 4; i++)
			{
				lines[i] = lines[i] == null ? "" : lines[i];
			}
			new Sign(block(player, rest), lines).update(true);
		}
		else if (words[0].equals("click"))
		{
			if (player.getOpenInventory() == null)
			{
				System.out.println("[inventory] no inventory is open");
				return;
			}
			InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(rest[0]));
			server.getPluginManager().callEvent(event);
			System.out.println("[click] slot " + rest[0] + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
		}
		else
		{
			server.dispatchCommand(console, line);
		}
	}

	/** The block at x y z in the player's world. */
	private static Block block(Player player, String[] position)
	{
		return new Block(player.getWorld(), Integer.parseInt(position[0]), Integer.parseInt(position[1]), Integer.parseInt(position[2]));
	}
}
