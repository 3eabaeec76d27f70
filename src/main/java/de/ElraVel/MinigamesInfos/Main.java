/*
 * Runs a server plugin that teleports players to stored points and shows fixed information about a
 * list of minigames. onEnable reads config.yml, data.yml and messages.yml, writes missing defaults
 * back to disk and caches the colour-translated texts in fields. onCommand and the two event
 * handlers then read those fields. Teleport points live in data.yml under Speicher.<name> as
 * world, X, Y, Z, yaw and pitch: the /mgm settel subcommands write them from the player's
 * position, and /Minigames, /Infp and clicks in the 45-slot menu built by /mgm tel read them back.
 * Menu clicks are routed by item material, and right-clicked signs become triggers that run the
 * same commands.
 */
package de.ElraVel.MinigamesInfos;

import Kompass.Kompass_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves both as the plugin main class and as its own listener, because onEnable registers this
 * instance for events. The cached text fields below are therefore shared by onCommand,
 * onInventoryClick and onPlayerSign.
 */
public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Colour-translated texts cached at enable time. KeineRechte, the *deak texts and the tel*
	 * texts come from messages.yml through loadMessages; the Kom* and Sign* texts come from
	 * config.yml through loadConfig. They stay null until those methods run, so every handler
	 * depends on onEnable having finished. KomPldeak and KomTeldeak label the placeholder entries
	 * for disabled plugins and disabled teleport points.
	 */
	private String KeineRechte, Plugindeaktiviert, Infpdeak, geportetInfp, MgSdeak, telMini, telPB, Komdeak, KomName,
		       KomMini, KomInfp, KomPb, KomPWE, telPWE, KomPldeak, KomTeldeak, KomBH, telBH, KomQs, telQs,
		       KomTR, telTR, KomPw, telPw, KomHS, telHS, KomSG, telSG, KomHG, telHG, KomSP, telSP, KomHP, telHP, KomLore,
		       SignMgS1, SignMgS2, SignMgS3, SignMgS4, SignInfp1, SignInfp2, SignInfp3, SignInfp4;
	
	/**
	 * Holds the menu built by the latest /mgm tel; each call replaces it with a fresh inventory.
	 * Click handling does not use this field and recognises the menu by its title, KomName,
	 * instead.
	 */
	private Inventory inv = null;

	/**
	 * Only logs. Nothing needs saving here, because each settel target writes data.yml as soon as
	 * it runs.
	 */
	@Override
	public void onDisable()
	{
		System.out.println("[MinigamesManager]: Stopping Plugin...");
		
		System.out.println("[MinigamesManager]: Plugin stopped! Thank you for using my Plugin!");
	}
	
	/**
	 * All three loaders must finish before a command can run, because the handlers use the cached
	 * texts. The boolean switches are read from the in-memory config on each command, but the
	 * message and label texts are read once here, so changes to those files take effect only on
	 * the next enable.
	 */
	@Override
	public void onEnable()
	{
		System.out.println("[MinigamesManager]: Starting Plugin...");
		
		// Registers this instance so onInventoryClick and onPlayerSign receive events; passing the
		// plugin as owner ties the registration to this plugin.
		getServer().getPluginManager().registerEvents(this, this);
		// Kompass_2 is registered as a separate listener owned by this plugin and is constructed
		// without a reference to this class.
		getServer().getPluginManager().registerEvents(new Kompass_2(), this);
		
		System.out.println("[MinigamesManager]: Loading Configs...");
		// loadConfig fills the Kom* and Sign* labels, so it must run before any menu is built or
		// sign clicked. loadData only prepares data.yml on disk and sets no field. loadMessages
		// fills the chat texts.
		loadConfig();
		loadData();
		loadMessages();
		System.out.println("[MinigamesManager]: Configs loaded!");
		
		System.out.println("[MinigamesManager]: Plugin started! Have fun with my Plugin! :D");
	}
	
	/**
	 * Dispatches on cmd.getName() through a chain of independent if blocks rather than else-if.
	 * After a branch that does not return, control keeps falling through the later checks until
	 * the final return true. Handled cases mostly return true themselves, and a console sender is
	 * rejected up front with false. Commands covered: /Minigames, /Infp and /Infopoint for
	 * teleports, /mgm with the subcommands plugin, settel, help, tel and Pak, and /inf with a
	 * plugin abbreviation.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// p is null for a console sender, but each use of p sits inside the instanceof check
		// below, so the null case never reaches a method call.
		Player p = sender instanceof Player ? (Player) sender : null;
		// data.yml is read from disk on each command, so a point saved by settel is used by the
		// very next teleport without any cache. The same path is hard-coded in loadData and in the
		// click handler.
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Only players get past here. Any other sender receives the German "must be a player"
		// message at the end, and the method returns false.
		if(sender instanceof Player)
		{
		  // Accepts exactly these two spellings with case-sensitive equals, while the mgm and inf
		  // checks below ignore case.
		  if(cmd.getName().equals("Minigames") || cmd.getName().equals("minigames"))
		  {
		    // The switch comes from the in-memory config, whose default loadConfig sets to true.
		    // When it is off, MgSdeak is sent and no permission is checked.
		    if(getConfig().getBoolean("Einstellungen.Teleport.Minigames-Teleportpunkt aktiviert") == true)
		    {
			   // Without mgm.minigames the command ends here. The teleport path needs no return,
			   // because no later branch matches this command name.
			   if(!p.hasPermission("mgm.minigames"))
			   {
				p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				return true;
			   }
			        
			   // Reads the six keys that settel MgS writes. A missing key reads as 0 for the
			   // doubles and null for the world name, but loadData writes defaults of 0, 64, 0 in
			   // world "world", so the keys are present unless the file is changed by hand.
			   String w = cfg.getString("Speicher.Minigamesspawn.world");
			   double x = cfg.getDouble("Speicher.Minigamesspawn.X");
			   double y = cfg.getDouble("Speicher.Minigamesspawn.Y");
	    	   double z = cfg.getDouble("Speicher.Minigamesspawn.Z");
	    	   double yaw = cfg.getDouble("Speicher.Minigamesspawn.yaw");
	    	   double pitch = cfg.getDouble("Speicher.Minigamesspawn.pitch");
	    	   // The world is looked up by its stored name. Yaw and pitch are applied separately
	    	   // because this constructor takes only the coordinates.
	    	   Location loc = new Location(Bukkit.getWorld(w), x, y, z);
	    	   // settel stored yaw and pitch from float getters. Writing them as doubles and
	    	   // casting back to float gives the same value, so the player's view direction
	    	   // returns unchanged.
	    	   loc.setYaw((float)yaw);
	    	   loc.setPitch((float)pitch);
	    	   p.teleport(loc);
		   
	    	   p.sendMessage("§4[§1MGM§4]: " + telMini);
			  }
		    else
		    {
			 p.sendMessage("§4[§1MGM§4]: " + MgSdeak);
		    }
		  }
		  
		  // Both names run the same teleport as /Minigames, using permission mgm.tel.Infp and the
		  // Speicher.Infopoint keys that settel Infp writes.
		  if(cmd.getName().equals("Infp") || cmd.getName().equals("Infopoint"))
		  {
			if(getConfig().getBoolean("Einstellungen.Teleport.Infostelle aktiviert") == true)
			{
			  if(p.hasPermission("mgm.tel.Infp"))
			  {
				 String w = cfg.getString("Speicher.Infopoint.world");
				 double x = cfg.getDouble("Speicher.Infopoint.X");
				 double y = cfg.getDouble("Speicher.Infopoint.Y");
				 double z = cfg.getDouble("Speicher.Infopoint.Z");
				 double yaw = cfg.getDouble("Speicher.Infopoint.yaw");
				 double pitch = cfg.getDouble("Speicher.Infopoint.pitch");
				 Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				 loc.setYaw((float)yaw);
				 loc.setPitch((float)pitch);
				 p.teleport(loc);
				
				 p.sendMessage("§4[§1MGM§4]: " + geportetInfp);
				 return true;
			  }
			  else
			  {
				p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				return true;
			  }
			} else {
				   
			  // A disabled infopoint does not return here; control falls to the final return true.
			  p.sendMessage("§4[§1MGM§4]: " + Infpdeak);
			       }
		  }
		  
		  // Everything under /mgm. args.length chooses between the info page and the subcommands.
		  // Inside the else branch args[0] always exists, so the later args[0] reads cannot go out
		  // of bounds.
		  if(cmd.getName().equalsIgnoreCase("mgm"))
		  {
		    if(args.length == 0)
		    {
			 if(p.hasPermission("mgm.info"))
			 {
				// The version shown is taken from the plugin description, not from a constant, so
				// it follows whatever the packaged description declares.
				PluginDescriptionFile pdf = this.getDescription();
				String version1  = pdf.getVersion();
				p.sendMessage("§6-*-§9[MinigamesManager]§6-*-");
				p.sendMessage("");
				p.sendMessage("§2Autor: §aMgmAutor");
				p.sendMessage("§2Plugin Art: §aInformation, Teleportation");
				p.sendMessage("§2Version: §a" + version1);
				p.sendMessage("§2DevBukkit Link: §ahttp://minigamesmanager.example/");
				return true;
			 }
			 else
			 {
				p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				return true;
			 }
		    }
		    else
		    {
			 // The else branch already guarantees args.length != 0. With no page argument page 1
			 // is shown, and "2" or "3" show the later pages. Any other value, such as "4", sends
			 // nothing and falls through the checks below.
			 if(args.length != 0 && args[0].equalsIgnoreCase("plugin"))
			 {
			   if(!p.hasPermission("mgm.plugin"))
			   {
				p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				return true;
			   }
			   if(args.length == 1)
			   {
				p.sendMessage("§6-*-§9[Alle Plugins]§e [Page 1]§6-*-");
				p.sendMessage("");
				p.sendMessage("§cAlle unterstützen Plugins!");
				p.sendMessage("§2Paintball: §a/inf Pb");
				p.sendMessage("§2Paintball War Edition: §a/inf PWE");
				p.sendMessage("§2BlockHunt: §a/inf BH");
				p.sendMessage("§2Quicksand: §a/inf Qs");
				p.sendMessage("§6Weiter.../mgi plugins 2");
				return true;
			   }
			   // Page values are compared as exact strings, so "02" matches neither page.
			   if(args.length == 2)
			   {
				if(args[1].equals("2"))
				{
					p.sendMessage("§6-*-§9[Alle Plugins]§e [Page 2]§6-*-");
					p.sendMessage("");
					p.sendMessage("§cAlle unterstützen Plugins! [Seite 2]");
					p.sendMessage("§2TNT Run: §a/inf TR");
					p.sendMessage("§2PaintWar: §a/inf Pw");
					p.sendMessage("§2HeavySpleef: §a/inf HS");
					p.sendMessage("§2Splegg: §a/inf SP");
					p.sendMessage("§6Weiter.../mgi plugins 3");
					return true;
				}
				
				if(args[1].equals("3"))
				{
					p.sendMessage("§6-*-§9[Alle Plugins]§e [Page 3]§6-*-");
					p.sendMessage("");
					p.sendMessage("§cAlle unterstützen Plugins! [Seite 3]");
					p.sendMessage("§2SurvivalGames: §a/inf SG");
					p.sendMessage("§2HungarGames: §a/inf HG");
					p.sendMessage("§6Weiter.../mgi plugins 4");
					return true;
				}
			   }
			}
			// Saves the player's current position under one Speicher section per target name;
			// args.length > 1 guards args[1]. Only the Infp target ignores case, and the others
			// must be typed exactly as listed, so "settel pb" sets nothing. "/mgm settel" with no
			// target sends no reply either.
			if(args[0].equalsIgnoreCase("settel") && args.length > 1)
			{
			  if(args[1].equalsIgnoreCase("Infp"))
			  {
				// Needs permission mgm.tel.Infp.set. Without it the player gets KeineRechte and
				// control falls through the remaining target checks, none of which match "Infp".
				if(p.hasPermission("mgm.tel.Infp.set"))
				{
				 // Always true at this point, because the outer check already required a Player.
				 // The same holds for the repeated checks in the other targets.
				 if(sender instanceof Player)
				 {
				  // The full-precision position and facing are stored, so a later teleport
				  // restores the exact spot and view direction rather than a block centre.
				  Location loc = p.getLocation();
				  String w = p.getWorld().getName();
				  double x = loc.getX();
				  double y = loc.getY();
	    	      double z = loc.getZ();
	     	      double yaw = loc.getYaw();
	    	      double pitch = loc.getPitch();
				 
	     	      // These six keys are the ones that /Infp and the SIGN menu entry read back.
	     	      // Renaming one here needs the same change in both readers and in the defaults in
	     	      // loadData.
	     	      cfg.set("Speicher.Infopoint.world", w);
	     	      cfg.set("Speicher.Infopoint.X", x);
	    	      cfg.set("Speicher.Infopoint.Y", y);
		   	      cfg.set("Speicher.Infopoint.Z", z);
	     	      cfg.set("Speicher.Infopoint.yaw", yaw);
	    	      cfg.set("Speicher.Infopoint.pitch", pitch);
	    	      // The YAML object was loaded at the top of onCommand, so this save writes back
	    	      // the other sections as loaded together with the new point. A failed save is
	    	      // only logged, and the player still gets the success message below.
	    	      try {
	    	          
	    		      cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	  } 
	    	      		catch (IOException e) 
	    	      		 	{
	    		  			 System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  			 e.printStackTrace();
	    		         	}
	    	 
	    	      // The confirmation shows block coordinates, which floor the stored doubles. For
	    	      // example, x = 12.7 is shown as 12 and x = -0.3 as -1, while data.yml keeps 12.7
	    	      // and -0.3.
	    	      int X = p.getLocation().getBlockX();
	    	      int Y = p.getLocation().getBlockY();
	    	      int Z = p.getLocation().getBlockZ();
			      p.sendMessage("§4[§1MGM§4]: §eInfostelle nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			      return true;
				 }
				}
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			   // Sets the point used by /Minigames and by the EMERALD menu entry. Its permission
			   // is mgm.tel.mgteleport.set, separate from the shared mgm.tel.set.pl used by the
			   // minigame targets.
			   if(args[1].equals("MgS"))
			   {
				 if(p.hasPermission("mgm.tel.mgteleport.set"))
				 {
					if(sender instanceof Player)
					{
					 String w = p.getWorld().getName();
					 double x = p.getLocation().getX();
					 double y = p.getLocation().getY();
					 double z = p.getLocation().getZ();
					 double yaw = p.getLocation().getYaw();
					 double pitch = p.getLocation().getPitch();
							    	      
	    	    	 // Written under Speicher.Minigamesspawn, the section that loadData seeds with
	    	    	 // 0, 64, 0 in world "world".
	    	    	 cfg.set("Speicher.Minigamesspawn.world", w);
	     	   	     cfg.set("Speicher.Minigamesspawn.X", x);
	    	    	 cfg.set("Speicher.Minigamesspawn.Y", y);
		   	    	 cfg.set("Speicher.Minigamesspawn.Z", z);
	     	    	 cfg.set("Speicher.Minigamesspawn.yaw", yaw);
	    	    	 cfg.set("Speicher.Minigamesspawn.pitch", pitch);
	    	    	 try {
	    	              
	    		     cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	  } 
	    	      		catch (IOException e) 
	    	      		 	{
	    		  			 System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  			 e.printStackTrace();
	    		         	}
					 
	    	     	 int X = p.getLocation().getBlockX();
	    	     	 int Y = p.getLocation().getBlockY();
	    	     	 int Z = p.getLocation().getBlockZ();
			     	 p.sendMessage("§4[§1MGM§4]: §eMinigamesspawn nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			     	 return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // From here on each target follows the same pattern: one Speicher section per
			  // minigame, permission mgm.tel.set.pl, and a confirmation that names the game.
			  // Section names must match those in loadData and onInventoryClick exactly, including
			  // spaces and brackets.
			  if(args[1].equals("Pb"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         // Read back by the SNOW_BALL menu entry.
	     	         cfg.set("Speicher.Paintball.world", w);
	     	         cfg.set("Speicher.Paintball.X", x);
	    	         cfg.set("Speicher.Paintball.Y", y);
		   	         cfg.set("Speicher.Paintball.Z", z);
	     	         cfg.set("Speicher.Paintball.yaw", yaw);
	    	         cfg.set("Speicher.Paintball.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	         int X = p.getLocation().getBlockX();
	    	         int Y = p.getLocation().getBlockY();
	    	 	     int Z = p.getLocation().getBlockZ();
			         p.sendMessage("§4[§1MGM§4]: §ePaintball Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			         return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  if(args[1].equals("PWE"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         // The brackets are part of the key name, not list syntax. loadData and the
	     	         // SNOW_BLOCK menu entry use the same literal.
	     	         cfg.set("Speicher.Paintball[WE].world", w);
	     	         cfg.set("Speicher.Paintball[WE].X", x);
	    	         cfg.set("Speicher.Paintball[WE].Y", y);
		   	         cfg.set("Speicher.Paintball[WE].Z", z);
	     	         cfg.set("Speicher.Paintball[WE].yaw", yaw);
	    	         cfg.set("Speicher.Paintball[WE].pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	         int X = p.getLocation().getBlockX();
	    	         int Y = p.getLocation().getBlockY();
	    	 	     int Z = p.getLocation().getBlockZ();
			         p.sendMessage("§4[§1MGM§4]: §ePaintball[WE] Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			         return true;
					}
				 }
				else
				{			 
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // BlockHunt point, read back by the GRASS menu entry.
			  if(args[1].equals("BH"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.BlockHunt.world", w);
	     	         cfg.set("Speicher.BlockHunt.X", x);
	    	         cfg.set("Speicher.BlockHunt.Y", y);
		   	         cfg.set("Speicher.BlockHunt.Z", z);
	     	         cfg.set("Speicher.BlockHunt.yaw", yaw);
	    	         cfg.set("Speicher.BlockHunt.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	         int X = p.getLocation().getBlockX();
	    	         int Y = p.getLocation().getBlockY();
	    	 	     int Z = p.getLocation().getBlockZ();
			         p.sendMessage("§4[§1MGM§4]: §eBlockHunt Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			         return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // Quicksand point, read back by the SAND menu entry.
			  if(args[1].equals("Qs"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.Quicksand.world", w);
	     	         cfg.set("Speicher.Quicksand.X", x);
	    	         cfg.set("Speicher.Quicksand.Y", y);
		   	         cfg.set("Speicher.Quicksand.Z", z);
	     	         cfg.set("Speicher.Quicksand.yaw", yaw);
	    	         cfg.set("Speicher.Quicksand.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	         int X = p.getLocation().getBlockX();
	    	         int Y = p.getLocation().getBlockY();
	    	 	     int Z = p.getLocation().getBlockZ();
			         p.sendMessage("§4[§1MGM§4]: §eQuicksand Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			         return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // TNTRun point, read back by the TNT menu entry.
			  if(args[1].equals("TR"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.TNTRun.world", w);
	     	         cfg.set("Speicher.TNTRun.X", x);
	    	         cfg.set("Speicher.TNTRun.Y", y);
		   	         cfg.set("Speicher.TNTRun.Z", z);
	     	         cfg.set("Speicher.TNTRun.yaw", yaw);
	    	         cfg.set("Speicher.TNTRun.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	         int X = p.getLocation().getBlockX();
	    	         int Y = p.getLocation().getBlockY();
	    	 	     int Z = p.getLocation().getBlockZ();
			         p.sendMessage("§4[§1MGM§4]: §eTNTRun Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			         return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // PaintWar point, read back by the WOOL menu entry.
			  if(args[1].equals("Pw"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.PaintWar.world", w);
	     	         cfg.set("Speicher.PaintWar.X", x);
	    	         cfg.set("Speicher.PaintWar.Y", y);
		   	         cfg.set("Speicher.PaintWar.Z", z);
	     	         cfg.set("Speicher.PaintWar.yaw", yaw);
	    	         cfg.set("Speicher.PaintWar.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	         int X = p.getLocation().getBlockX();
	    	         int Y = p.getLocation().getBlockY();
	    	 	     int Z = p.getLocation().getBlockZ();
			         p.sendMessage("§4[§1MGM§4]: §ePaintWar Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			         return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // HeavySpleef point, read back by the DIAMOND_SPADE menu entry.
			  if(args[1].equals("HS"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.HeavySpleef.world", w);
	     	         cfg.set("Speicher.HeavySpleef.X", x);
	    	         cfg.set("Speicher.HeavySpleef.Y", y);
		   	         cfg.set("Speicher.HeavySpleef.Z", z);
	     	         cfg.set("Speicher.HeavySpleef.yaw", yaw);
	    	         cfg.set("Speicher.HeavySpleef.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	          int X = p.getLocation().getBlockX();
	    	          int Y = p.getLocation().getBlockY();
	    	 	      int Z = p.getLocation().getBlockZ();
			          p.sendMessage("§4[§1MGM§4]: §eHeavySpleef Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			          return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // SurvivalGames point, read back by the IRON_SWORD menu entry.
			  if(args[1].equals("SG"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.SurvivalGames.world", w);
	     	         cfg.set("Speicher.SurvivalGames.X", x);
	    	         cfg.set("Speicher.SurvivalGames.Y", y);
		   	         cfg.set("Speicher.SurvivalGames.Z", z);
	     	         cfg.set("Speicher.SurvivalGames.yaw", yaw);
	    	         cfg.set("Speicher.SurvivalGames.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	          int X = p.getLocation().getBlockX();
	    	          int Y = p.getLocation().getBlockY();
	    	 	      int Z = p.getLocation().getBlockZ();
			          p.sendMessage("§4[§1MGM§4]: §eSurvivalGames Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			          return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // Target HG writes the HungarGames section. The switch that decides whether its menu
			  // entry appears is the differently cased Einstellungen.Plugins.Hungargames.
			  if(args[1].equals("HG"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.HungarGames.world", w);
	     	         cfg.set("Speicher.HungarGames.X", x);
	    	         cfg.set("Speicher.HungarGames.Y", y);
		   	         cfg.set("Speicher.HungarGames.Z", z);
	     	         cfg.set("Speicher.HungarGames.yaw", yaw);
	    	         cfg.set("Speicher.HungarGames.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	          int X = p.getLocation().getBlockX();
	    	          int Y = p.getLocation().getBlockY();
	    	 	      int Z = p.getLocation().getBlockZ();
			          p.sendMessage("§4[§1MGM§4]: §eHungarGames Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			          return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // Target SP writes the Splegg section, which the EGG menu entry reads back.
			  if(args[1].equals("SP"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.Splegg.world", w);
	     	         cfg.set("Speicher.Splegg.X", x);
	    	         cfg.set("Speicher.Splegg.Y", y);
		   	         cfg.set("Speicher.Splegg.Z", z);
	     	         cfg.set("Speicher.Splegg.yaw", yaw);
	    	         cfg.set("Speicher.Splegg.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	          int X = p.getLocation().getBlockX();
	    	          int Y = p.getLocation().getBlockY();
	    	 	      int Z = p.getLocation().getBlockZ();
			          p.sendMessage("§4[§1MGM§4]: §eSplegg Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			          return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			  
			  // Target HP writes a section whose name contains a space, Speicher.Hot Potato. The
			  // BAKED_POTATO menu entry reads that same name.
			  if(args[1].equals("HP"))
			  {
				 if(p.hasPermission("mgm.tel.set.pl"))
				 {
					if(sender instanceof Player)
					{
					 Location loc = p.getLocation();
					 String w = p.getWorld().getName();
					 double x = loc.getX();
					 double y = loc.getY();
		    	     double z = loc.getZ();
	     	         double yaw = loc.getYaw();
	    	         double pitch = loc.getPitch();
				 
	     	         cfg.set("Speicher.Hot Potato.world", w);
	     	         cfg.set("Speicher.Hot Potato.X", x);
	    	         cfg.set("Speicher.Hot Potato.Y", y);
		   	         cfg.set("Speicher.Hot Potato.Z", z);
	     	         cfg.set("Speicher.Hot Potato.yaw", yaw);
	    	         cfg.set("Speicher.Hot Potato.pitch", pitch);
	    	         try {
	    	              
	    		         cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
	    		  	     } 
	    	          	catch (IOException e) 
	    	          	 	{
	    		  		     System.out.println("[MinigamesManager]: Saving of Data faild!!!");
	    		  		     e.printStackTrace();
	    		          	}
	    	 
	    	          int X = p.getLocation().getBlockX();
	    	          int Y = p.getLocation().getBlockY();
	    	 	      int Z = p.getLocation().getBlockZ();
			          p.sendMessage("§4[§1MGM§4]: §eHot Potato Teleport nach: " + ChatColor.BOLD + X + "§r§e | " + ChatColor.BOLD + Y + "§r§e | " + ChatColor.BOLD + Z + " §r§egesetzt. (Welt: " + w + ")");
			          return true;
					}
				 }
				else
				{			
				 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
				}
			  }
			}
		    // help ignores case, while tel and Pak below must be typed exactly. The lines listed
		    // are static text and are not generated from the branches above.
		    if(args[0].equalsIgnoreCase("help"))
		    {
			 if(p.hasPermission("mgm.help"))
			 {
		      p.sendMessage("§6-*-§9[Help]§6-*-");
			  p.sendMessage("");
			  p.sendMessage("§cAlle Kommands des Plugins");
			  p.sendMessage("§2/mgm: §aZeigt die Infos über das Plugin.");
			  p.sendMessage("§2/mgm plugin: §aZeigt die Liste der unterstützten Plugins. Weitere mit 2, 3 usw.");
			  p.sendMessage("§2/mgm tel: §aÖffnet das Teleport Inventar.");
			  p.sendMessage("§2/mgm settel Infp: §aSetzt den Punkt der Infostelle der Minigames.");
			  p.sendMessage("§2/mgm settel MgS: §aSetzt den Punkt der Teleportstelle der Minigames.");
			  p.sendMessage("§2/mgm settel <Pluginabkürzung>: §aSetzt den Teleportpunkt des Plugin.");
			  p.sendMessage("§2/mgm Pak: §aZeigt dir alle Pluginabkürzungen.");
			  p.sendMessage("§2/minigames oder /Minigames: §aTeleportiert dich zu den Minigames.");
			  p.sendMessage("§2/Infp oder /Infopoint: §aTeleportiert dich zum Infopoint der Minigames.");
			  p.sendMessage("§2/inf <Pluginabkürzung>: §aZeigt die Infos über das gewählte Plugin.");
			  return true;
			 }
			 else
			 {
			 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
		     return true;
			 }
		    }
		    
		    // Builds and opens a fresh 45-slot menu on each call. It needs permission mgm.tel and
		    // the compass switch. The switch for each entry then chooses between the real item and
		    // a placeholder.
		    if(args[0].equals("tel"))
		    {
		     if(p.hasPermission("mgm.tel"))
		     {
		    	
		    	// The compass switch turns the whole menu off: when it is false the player gets
		    	// Komdeak and nothing is built.
		    	if(getConfig().getBoolean("Einstellungen.Teleport.Kompass.Kompass aktiviert") == true)
		    	{
		    	// The title is KomName from config.yml, and onInventoryClick treats any inventory
		    	// whose name equals this title, ignoring case, as this menu. The 45 slots form
		    	// five rows of nine, indices 0 to 44.
		    	inv = p.getServer().createInventory(null, 45, KomName);
		    	
		    	//Item für deaktivierte Plugins
		    	ItemStack istack5 = new ItemStack(Material.THIN_GLASS);
		    	// The placeholders for disabled plugins and for disabled teleport points both use
		    	// THIN_GLASS and differ only in display name. onInventoryClick has no branch for
		    	// THIN_GLASS, so clicking either one does nothing.
		    	ItemMeta istackmeta5 = istack5.getItemMeta();
		    	istackmeta5.setDisplayName(KomPldeak);
		    	istack5.setItemMeta(istackmeta5);
		    	
		    	//Füllitem für Leerstellen, nur zum Verschönern.
		    	ItemStack istackb = new ItemStack(Material.SIGN_POST);
		    	// SIGN_POST is a different material from the SIGN used for the infopoint entry, so
		    	// clicking a filler slot matches no teleport branch.
		    	ItemMeta istackmetab = istackb.getItemMeta();
		    	istackmetab.setDisplayName(" ");
		    	istackb.setItemMeta(istackmetab);
		    	
		    	//Items Teleportfunktion deaktiviert.
		    	ItemStack istacka = new ItemStack(Material.THIN_GLASS);
		    	ItemMeta istackmetaa = istacka.getItemMeta();
		    	istackmetaa.setDisplayName(KomTeldeak);
		    	istacka.setItemMeta(istackmetaa);
		    	
		    	//Items für Minigamesteleport
		    	ItemStack istack = new ItemStack(Material.EMERALD);
		    	// Each real entry carries the same one-line lore, KomLore. The click handler looks
		    	// only at the material, so changing names or lore does not affect routing, but
		    	// changing a material here needs the matching change in onInventoryClick.
		    	ItemMeta istackmeta = istack.getItemMeta();
		    	istackmeta.setDisplayName(KomMini);
		        ArrayList<String> lore1 = new ArrayList<String>();
		    	lore1.add(KomLore);
		    	istackmeta.setLore(lore1);
		    	istack.setItemMeta(istackmeta);
		    	
		    	//Items für Infopointteleport
		    	ItemStack istack2 = new ItemStack(Material.SIGN);
		    	ItemMeta istackmeta2 = istack2.getItemMeta();
		    	istackmeta2.setDisplayName(KomInfp);
		        ArrayList<String> lore2 = new ArrayList<String>();
		    	lore2.add(KomLore);
		    	istackmeta2.setLore(lore2);
		    	istack2.setItemMeta(istackmeta2);
		    	
		    	//Items Paintball
		    	ItemStack istack3 = new ItemStack(Material.SNOW_BALL);
		    	ItemMeta istackmeta3 = istack3.getItemMeta();
		    	istackmeta3.setDisplayName(KomPb);
		        ArrayList<String> lore3 = new ArrayList<String>();
		    	lore3.add(KomLore);
		    	istackmeta3.setLore(lore3);
		    	istack3.setItemMeta(istackmeta3);
		    	
		    	//Items Paintball WE
		    	ItemStack istack4 = new ItemStack(Material.SNOW_BLOCK);
		    	ItemMeta istackmeta4 = istack4.getItemMeta();
		    	istackmeta4.setDisplayName(KomPWE);
		    	ArrayList<String> lore4 = new ArrayList<String>();
		    	lore4.add(KomLore);
		    	istackmeta4.setLore(lore4);
		    	istack4.setItemMeta(istackmeta4);
		    	
		    	//Items BlockHunt
		    	ItemStack istack6 = new ItemStack(Material.GRASS);
		    	ItemMeta istackmeta6 = istack6.getItemMeta();
		    	istackmeta6.setDisplayName(KomBH);
		    	ArrayList<String> lore6 = new ArrayList<String>();
		    	lore6.add(KomLore);
		    	istackmeta6.setLore(lore6);
		    	istack6.setItemMeta(istackmeta6);
		    	
		    	//Items Quicksand
		    	ItemStack istack7 = new ItemStack(Material.SAND);
		    	ItemMeta istackmeta7 = istack7.getItemMeta();
		    	istackmeta7.setDisplayName(KomQs);
		    	ArrayList<String> lore7 = new ArrayList<String>();
		    	lore7.add(KomLore);
		    	istackmeta7.setLore(lore7);
		    	istack7.setItemMeta(istackmeta7);
		    	
		    	//Items TNTRun
		    	ItemStack istack8 = new ItemStack(Material.TNT);
		    	ItemMeta istackmeta8 = istack8.getItemMeta();
		    	istackmeta8.setDisplayName(KomTR);
		    	ArrayList<String> lore8 = new ArrayList<String>();
		    	lore8.add(KomLore);
		    	istackmeta8.setLore(lore8);
		    	istack8.setItemMeta(istackmeta8);
		    	
		    	//Items PaintWar
		    	ItemStack istack9 = new ItemStack(Material.WOOL);
		    	ItemMeta istackmeta9 = istack9.getItemMeta();
		    	istackmeta9.setDisplayName(KomPw);
		    	ArrayList<String> lore9 = new ArrayList<String>();
		    	lore9.add(KomLore);
		    	istackmeta9.setLore(lore9);
		    	istack9.setItemMeta(istackmeta9);
		    	
		    	//Items HeavySpleef
		    	ItemStack istack10 = new ItemStack(Material.DIAMOND_SPADE);
		    	ItemMeta istackmeta10 = istack10.getItemMeta();
		    	istackmeta10.setDisplayName(KomHS);
		    	ArrayList<String> lore10 = new ArrayList<String>();
		    	lore10.add(KomLore);
		    	istackmeta10.setLore(lore10);
		    	istack10.setItemMeta(istackmeta10);
		    	
		    	//Items SurvivalGames
		    	ItemStack istack11 = new ItemStack(Material.IRON_SWORD);
		    	ItemMeta istackmeta11 = istack11.getItemMeta();
		    	istackmeta11.setDisplayName(KomSG);
		    	ArrayList<String> lore11 = new ArrayList<String>();
		    	lore11.add(KomLore);
		    	istackmeta11.setLore(lore11);
		    	istack11.setItemMeta(istackmeta11);
		    	
		    	//Items HungarGames
		    	ItemStack istack12 = new ItemStack(Material.COOKED_BEEF);
		    	ItemMeta istackmeta12 = istack12.getItemMeta();
		    	istackmeta12.setDisplayName(KomHG);
		    	ArrayList<String> lore12 = new ArrayList<String>();
		    	lore12.add(KomLore);
		    	istackmeta12.setLore(lore12);
		    	istack12.setItemMeta(istackmeta12);
		    	
		    	//Items Splegg
		    	ItemStack istack13 = new ItemStack(Material.EGG);
		    	ItemMeta istackmeta13 = istack13.getItemMeta();
		    	istackmeta13.setDisplayName(KomSP);
		    	ArrayList<String> lore13 = new ArrayList<String>();
		    	lore13.add(KomLore);
		    	istackmeta13.setLore(lore13);
		    	istack13.setItemMeta(istackmeta13);
		    	
		    	//Items Hot Potato
		    	ItemStack istack14 = new ItemStack(Material.BAKED_POTATO);
		    	ItemMeta istackmeta14 = istack14.getItemMeta();
		    	istackmeta14.setDisplayName(KomHP);
		    	ArrayList<String> lore14 = new ArrayList<String>();
		    	lore14.add(KomLore);
		    	istackmeta14.setLore(lore14);
		    	istack14.setItemMeta(istackmeta14);
		    	
		    	
		    	// Filler is placed first so the function items set afterwards overwrite it; slot
		    	// 12 gets filler here and is then replaced by the minigames entry. With this
		    	// switch off, only slots 12, 14 and 18 to 28 hold items and the rest stay empty.
		    	if(getConfig().getBoolean("Einstellungen.Teleport.Kompass.Leerstellen fuellen") == true)
		    	{
		    	inv.setItem(0, istackb);
		    	inv.setItem(1, istackb);
		    	inv.setItem(2, istackb);
		    	inv.setItem(3, istackb);
		    	inv.setItem(4, istackb);
		    	inv.setItem(5, istackb);
		    	inv.setItem(6, istackb);
		    	inv.setItem(7, istackb);
		    	inv.setItem(8, istackb);
		    	inv.setItem(9, istackb);
		    	inv.setItem(10, istackb);
		    	inv.setItem(11, istackb);
		    	inv.setItem(12, istackb);
		    	inv.setItem(13, istackb);
		    	// Slot 14 is skipped because the infopoint entry or its placeholder always goes
		    	// there below.
		    	inv.setItem(15, istackb);
		    	inv.setItem(16, istackb);
		    	inv.setItem(17, istackb);
		    	// Slots 18 to 28 hold the plugin entries, so filler resumes at 29 and runs to the
		    	// last index, 44.
		    	inv.setItem(29, istackb);
		    	inv.setItem(30, istackb);
		    	inv.setItem(31, istackb);
		    	inv.setItem(32, istackb);
		    	inv.setItem(33, istackb);
		    	inv.setItem(34, istackb);
		    	inv.setItem(35, istackb);
		    	inv.setItem(36, istackb);
		    	inv.setItem(37, istackb);
		    	inv.setItem(38, istackb);
		    	inv.setItem(39, istackb);
		    	inv.setItem(40, istackb);
		    	inv.setItem(41, istackb);
		    	inv.setItem(42, istackb);
		    	inv.setItem(43, istackb);
		    	inv.setItem(44, istackb);
		    	
		    	}
		    	
		    	// Each teleport point and each plugin entry has a fixed slot, and its switch picks
		    	// the real item or the placeholder. For example, with Paintball disabled, slot 18
		    	// gets the THIN_GLASS item named KomPldeak instead of the SNOW_BALL.
		    	if(getConfig().getBoolean("Einstellungen.Teleport.Minigames-Teleportpunkt aktiviert") == true)
		    	{
		    	inv.setItem(12, istack);
		    	}
		    	else
		    	{
		    	 inv.setItem(12, istacka);	
		    	}
		    	
		    	// The infopoint entry takes slot 14, two columns to the right of the minigames
		    	// entry in the second row.
		    	if(getConfig().getBoolean("Einstellungen.Teleport.Infostelle aktiviert") == true)
		    	{
		    	inv.setItem(14, istack2);
		    	}
		    	else
		    	{
		    	 inv.setItem(14, istacka);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.Paintball") == true)
		    	{
		    	inv.setItem(18, istack3);
		    	}
		    	else
		    	{
		    	inv.setItem(18, istack5);
		    	}
		    	
		    	// Slot 19 is switched by the key "Paintball War Edition", whose spaces are part of
		    	// the key.
		    	if(getConfig().getBoolean("Einstellungen.Plugins.Paintball War Edition") == true)
		    	{
		    	inv.setItem(19, istack4);
		    	}
		    	else
		    	{
		    	 inv.setItem(19, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.BlockHunt") == true)
		    	{
		    	inv.setItem(20, istack6);
		    	}
		    	else
		    	{
		    	 inv.setItem(20, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.Quicksand") == true)
		    	{
		    	inv.setItem(21, istack7);
		    	}
		    	else
		    	{
		    	 inv.setItem(21, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.TNTRun") == true)
		    	{
		    	inv.setItem(22, istack8);
		    	}
		    	else
		    	{
		    	 inv.setItem(22, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.PaintWar") == true)
		    	{
		    	inv.setItem(23, istack9);
		    	}
		    	else
		    	{
		    	 inv.setItem(23, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.HeavySpleef") == true)
		    	{
		    	inv.setItem(24, istack10);
		    	}
		    	else
		    	{
		    	 inv.setItem(24, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.SurvivalGames") == true)
		    	{
		    	inv.setItem(25, istack11);
		    	}
		    	else
		    	{
		    	 inv.setItem(25, istack5);
		    	}
		    	
		    	// The switch key is spelled Hungargames here and in loadConfig, while the data
		    	// section and the label use HungarGames. Config paths are case-sensitive, so each
		    	// spelling must stay as it is where it is used.
		    	if(getConfig().getBoolean("Einstellungen.Plugins.Hungargames") == true)
		    	{
		    	inv.setItem(26, istack12);
		    	}
		    	else
		    	{
		    	 inv.setItem(26, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.Splegg") == true)
		    	{
		    	inv.setItem(27, istack13);
		    	}
		    	else
		    	{
		    	 inv.setItem(27, istack5);
		    	}
		    	
		    	if(getConfig().getBoolean("Einstellungen.Plugins.Hot Potato") == true)
		    	{
		    	inv.setItem(28, istack14);
		    	}
		    	else
		    	{
		    	 inv.setItem(28, istack5);
		    	}
		    	
		    	// Opens the menu built in this call, so each player sees the switches as they
		    	// stood when the command ran.
		    	p.openInventory(inv);
			    }
		        else
		        {
			     p.sendMessage("§4[§1MGM§4]: " + Komdeak);
		        }
		     
		     }
		     else
		     {
			 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
		     }
		    }
		    
		    // Page 1 is shown with no page argument, page 2 with the second argument "2"; any other
		    // value sends nothing.
		    if(args[0].equals("Pak"))
		    {
		     // Permission mgm.inf.Pak covers both pages. Neither page branch returns, so control
		     // ends at the final return true.
		     if(p.hasPermission("mgm.inf.Pak"))
		     {
		      if(args.length == 1)
		      {
		       p.sendMessage("§6-*-§9[Pluginabkürzungens]"+" §e[Page 1]§6-*-");
		       p.sendMessage("");
		       p.sendMessage("§aPb  §2= §aPaintball");
		       p.sendMessage("§aPWE §2= §aPaintball War Edition");
		       p.sendMessage("§aBH  §2= §aBlockHunt");
		       p.sendMessage("§aQs  §2= §aQuicksand");
		       p.sendMessage("§aTR  §2= §aTNTRun");
		       p.sendMessage("§aPw  §2= §aPaintWar");
		       p.sendMessage("§aHS  §2= §aHeavy Spleef");
		       p.sendMessage(ChatColor.GOLD + "Weitere.../mgm Pak 2");
		      }
		      if(args.length == 2)
		      {
		    	if(args[1].equals("2")) {
			       p.sendMessage("§6-*-§9[Pluginabkürzungens]"+" §e[Page 2]§6-*-");
		       p.sendMessage("");
		       p.sendMessage("§aSG §2= §aSurvival Games");
		       p.sendMessage("§aHG §2= §aHungar Games");
		       p.sendMessage("§aSP §2= §aSplegg");
		    	}
		      }
		     }
		     else
		     {
			  p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
		     }
		    }
		    }
		  }
		  
		  // /inf shows fixed text for each minigame. With no argument it shows a legend of the
		  // fields, and with one argument the entry for that game. More than one argument, or an
		  // unknown abbreviation, matches nothing and sends no reply.
		  if(cmd.getName().equalsIgnoreCase("inf"))
		  {
		   if(args.length == 0)
		   {
			// mgm.inf.inf covers only this legend; the game entries use the shared mgm.inf.Pl.
			if(p.hasPermission("mgm.inf.inf"))
			{
			 p.sendMessage("§6-*-§9[Information]§6-*-");
			 p.sendMessage("");
			 p.sendMessage("§2HilfeKommand: §a§oHier findet ihr den Hilfekommand zum jeweiligen Plugin."); 
			 p.sendMessage("§2Autor: §a§oHier findet ihr den Autor des Plugins.");
			 p.sendMessage("§2MC-Version: §a§odie Minecraft Version des Plugins");
			 p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/________");
			 p.sendMessage("§2PluginTest: §a§oTestergebniss (von meinem Server)");
			 p.sendMessage("§2Bewertung: §6§oMeine Bewertung!");
			 return true;
			}
			else
			{
			 p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
		     return true;
			}
		   }
		   
		   // Abbreviations are matched with case-sensitive equals and are the same ones the settel
		   // targets use, such as Pb or PWE.
		   if(args.length == 1)
		   {
		    //Arg[0] = Pb
		    if(args[0].equals("Pb"))
		    {
		     // The plugin switch is checked before the permission. A disabled game therefore
		     // answers with Plugindeaktiviert even for players without mgm.inf.Pl, and the same
		     // order holds for each abbreviation below.
		     if(getConfig().getBoolean("Einstellungen.Plugins.Paintball") == true)
		     {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[Paintball]§6-*-");
		       p.sendMessage("");
		       p.sendMessage("§2HilfeKommand: §a/pb help");
		       p.sendMessage("§2Autor: §aAutorPb");
		       p.sendMessage("§2MC-Version: §a1.4.7");
		       p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintballl/");
		       p.sendMessage("§2PluginTest: §6Nicht getestet!");
		       p.sendMessage("§2Bewertung: §6XXXXX");
		       return true;
		      }
		      else
		      {
		       p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
		       return true;
		      }
		     } else {
			
			p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		          }
		    }
		    //Arg[0] = PWE
		    if(args[0].equals("PWE"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.Paintball War Edition") == true)
		     {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[Paintball War Edition]§6-*-");
		       p.sendMessage("");
		       p.sendMessage("§2HilfeKommand: §a/pb help");
		       p.sendMessage("§2Autor: §aAutorPWE");
		       p.sendMessage("§2MC-Version: §a1.6.2");
		       p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintball_pure_war/");
		    
		       p.sendMessage("§2PluginTest: §aFunktioniert!");
		       p.sendMessage("§2Bewertung: §6*****");
		       return true;
	          }
		      else
		      {
		       p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
		       return true;
		      }
		     } else {
			     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		            }
		    }
		    //Arg[0] = BH
		    if(args[0].equals("BH"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.BlockHunt") == true)
		      {
		       if(p.hasPermission("mgm.inf.Pl"))
		       {
		        p.sendMessage("§6-*-§9[Block Hunt]§6-*-");
		        p.sendMessage("");
		        p.sendMessage("§2HilfeKommand: §a/bh h");
		        p.sendMessage("§2Autor: §aAutorBH");
		        p.sendMessage("§2MC-Version: §a1.6.2");
		        p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/blockhunt/");
		        p.sendMessage("§2PluginTest: §aFunktioniert!");
		        p.sendMessage("§2Bewertung: §6*****");
		        return true;
		       }
		       else
		       {
		        p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
		        return true;
		       }
		      } else {
				  p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
			         }
		    }
		    //Arg[0] = Qs
		    if(args[0].equals("Qs"))
		    {
		      if(getConfig().getBoolean("Einstellungen.Plugins.Quicksand") == true)
		      { 
		        if(p.hasPermission("mgm.inf.Pl"))
		        {
		         p.sendMessage("§6-*-§9[Quicksand]§6-*-");
 			     p.sendMessage("");
			     p.sendMessage("§2HilfeKommand: §a???");
			     p.sendMessage("§2Autor: §aAutorQs");
			     p.sendMessage("§2MC-Version: §a1.6.2");
			     p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/fbtntrun/");
			     p.sendMessage("§2PluginTest: §aFunktioniert!");
			     p.sendMessage("§2Bewertung: §6****");
			     return true;
			    }
			    else 
			    {
			     p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			     return true;
		        }
	          } else {
			         p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		    }
		    }
		    //Arg[0] = TR
		    if(args[0].equals("TR"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.TNTRun") == true) 
		     { 
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[TNTRun]§6-*-");
			   p.sendMessage("");
			   p.sendMessage("§2HilfeKommand: §a/tr help");
			   p.sendMessage("§2Autor: §aAutorTR");
			   p.sendMessage("§2MC-Version: §a1.6.2");
			   p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/tntrun/");
			   p.sendMessage("§2PluginTest: §aFunktioniert!");
			   p.sendMessage("§2Bewertung: §6*****");
			   return true;
			  }
			  else 
			  {
			   p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			   return true;
		      }
	         } else {
		 	         p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        }
		    }
		    //Arg[0] = Pw
		    if(args[0].equals("Pw"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.PaintWar") == true) 
		     {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[Paint War]§6-*-");
			   p.sendMessage("");
			   p.sendMessage("§2HilfeKommand: §a/pw help");
			   p.sendMessage("§2Autor: §aAutorPw");
			   p.sendMessage("§2MC-Version: §a1.6.2");
			   p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintwar/");
			   p.sendMessage("§2PluginTest: §aFunktioniert!");
			   p.sendMessage("§2Bewertung: §6****");
			   return true;
			  }
			  else 
			  {
			   p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			   return true;
		      }
	         } else {
		 	         p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        }
		    }
		    //Arg[0] = HS
		    if(args[0].equals("HS"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.HeavySpleef") == true) 
		     {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[HeavySpleef]§6-*-");
			   p.sendMessage("");
			   p.sendMessage("§2HilfeKommand: §a/spleef help");
			   p.sendMessage("§2Autor: §aAutorHS");
			   p.sendMessage("§2MC-Version: §a1.5.2 geht aber auch mit 1.6.2");
			   p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/heavyspleef/");
			   p.sendMessage("§2PluginTest: §aFunktioniert!");
			   p.sendMessage("§2Bewertung: §6*****");
			   return true;
			  }
			  else 
			  {
			  p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			  return true;
			  }
			 } else {
			            p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
			        }
		    }
		    //Arg[0] = SP
		    if(args[0].equals("SP"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.Splegg") == true) 
		     {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[Splegg]§6-*-");
			   p.sendMessage("");
			   p.sendMessage("§2HilfeKommand: §a???");
			   p.sendMessage("§2Autor: §aAutorSP");
			   p.sendMessage("§2MC-Version: §a1.6.2");
			   p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/splegg-game/");
			   p.sendMessage("§2PluginTest: §6Nicht getestet!"); 
			   p.sendMessage("§2Bewertung: §6XXXXX");
			   return true;
			  }
			  else 
			  {
			   p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			   return true;
            }
         } else {
	         p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
	        }
	    }
		    //Arg[0] = SG
		    if(args[0].equals("SG"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.SurvivalGames") == true) 
			 {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[Survival Games]§6-*-");
			   p.sendMessage("");
			   p.sendMessage("§2HilfeKommand: §a---(Kein vorhanden!)");
			   p.sendMessage("§2Autor: §aAutorSG1 | AutorSG2");
			   p.sendMessage("§2MC-Version: §a1.6.2");
			   p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/survival-games/");
			   p.sendMessage("§2PluginTest: §6Nicht getestet!");
			   p.sendMessage("§2Bewertung: §6XXXXX");
			   return true;
			  }
			  else 
			  {
			   p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			   return true;
			  }
			 } else {
			         p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
			        }
		    }
		    //Arg[0] = HG
		    if(args[0].equals("HG"))
		    {
		     // Switched by Einstellungen.Plugins.Hungargames, the same key the menu uses for slot
		     // 26.
		     if(getConfig().getBoolean("Einstellungen.Plugins.Hungargames") == true) 
			 {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[Hungar Games]§6-*-");
			   p.sendMessage("");
			   p.sendMessage("§2HilfeKommand: §a---(Kein vorhanden!)");
			   p.sendMessage("§2Autor: §aAutorHG");
			   p.sendMessage("§2MC-Version: §a1.6.2");
			   p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/thehungergames/");
			   p.sendMessage("§2PluginTest: §6Nicht getestet!");
			   p.sendMessage("§2Bewertung: §6XXXXX");
			   return true;
			  }
			  else 
			  {
			   p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			   return true;
			  }
			 } else {
			         p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
			        }
		    }
		    //Arg[0] = HP
		    if(args[0].equals("HP"))
		    {
		     if(getConfig().getBoolean("Einstellungen.Plugins.Hot Potato") == true) 
			 {
		      if(p.hasPermission("mgm.inf.Pl"))
		      {
		       p.sendMessage("§6-*-§9[Hot Potato]§6-*-");
			   p.sendMessage("");
			   p.sendMessage("§2HilfeKommand: §a/HotPotato");
			   p.sendMessage("§2Autor: §aAutorHP");
			   p.sendMessage("§2MC-Version: §a1.6.2");
			   p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/hot-potato/");
			   p.sendMessage("§2PluginTest: §6Nicht getestet!");
			   p.sendMessage("§2Bewertung: §6XXXXX");
			   return true;
			  }
			  else 
			  {
			   p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
			   return true;
			  }
			 } else {
			         p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
			        }
		    }
		   }
		  }
		}
		else
		{
		// Any sender that is not a player lands here. Returning false also makes Bukkit show the
		// command's usage text after this message.
		sender.sendMessage(ChatColor.DARK_RED + "Du musst ein Spieler sein um das Plugin zu nutzen!");
		return false;
		}
	// Reached by each player path that did not return earlier, such as a disabled teleport point,
	// a page with no match or an unknown abbreviation. Returning true suppresses the usage text.
	return true;
	}
	
	/**
	 * Registers defaults for each switch and label in config.yml, then reads the labels into the
	 * Kom* and Sign* fields with & codes translated, and finally writes missing defaults back to
	 * the file. Reading works before copyDefaults because getString falls back to the registered
	 * default when the file lacks a key.
	 */
	public void loadConfig()
	{
		// Saving before any default is added writes config.yml as it was loaded, creating the file
		// on a first start.
		saveConfig();

		// All plugin switches default to true, so a new install shows each menu entry and lets
		// /inf answer each abbreviation.
		getConfig().addDefault("Einstellungen.Plugins.Paintball", true);
		getConfig().addDefault("Einstellungen.Plugins.Paintball War Edition", true);
		getConfig().addDefault("Einstellungen.Plugins.BlockHunt", true);
		getConfig().addDefault("Einstellungen.Plugins.Quicksand", true);
		getConfig().addDefault("Einstellungen.Plugins.TNTRun", true);
		getConfig().addDefault("Einstellungen.Plugins.PaintWar", true);
		
		getConfig().addDefault("Einstellungen.Teleport.Minigames-Teleportpunkt aktiviert", true);
		getConfig().addDefault("Einstellungen.Teleport.Infostelle aktiviert", true);
		
		getConfig().addDefault("Einstellungen.Teleport.Kompass.Kompass aktiviert", true);
		getConfig().addDefault("Einstellungen.Teleport.Kompass.Leerstellen fuellen", true);
		
		// Each label path is kept in a local so the same string serves both addDefault and the
		// getString call further down.
		String KompName = "Einstellungen.Teleport.Kompass.Kompassname";
		getConfig().addDefault(KompName, "&lTeleportpunkte");
		
		String Lore = "Einstellungen.Teleport.Kompass.Lore";
		getConfig().addDefault(Lore, "&5Klick um dich zu teleportieren!");
		
		String Pldeak = "Einstellungen.Teleport.Kompass.Plugin deaktiviert";
		getConfig().addDefault(Pldeak, "&4Plugin deaktiviert!");
		
		String Teldeak = "Einstellungen.Teleport.Kompass.Teleportpunkt deaktiviert";
		getConfig().addDefault(Teldeak, "&4Teleport deaktiviert!");
		
		String Mini = "Einstellungen.Teleport.Kompass.Minigamesspawn";
		getConfig().addDefault(Mini, "&6&lMinigamesspawn");
		
		String Infp = "Einstellungen.Teleport.Kompass.Infopoint";
		getConfig().addDefault(Infp, "&6&lInfopoint");
		
		String Pb = "Einstellungen.Teleport.Kompass.Paintball";
		getConfig().addDefault(Pb, "&f&lPaintball");
		
		String PWE = "Einstellungen.Teleport.Kompass.Paintball War Edition";
		getConfig().addDefault(PWE, "&f&lPaintball War Edition");
		
		String BH = "Einstellungen.Teleport.Kompass.BlockHunt";
		getConfig().addDefault(BH, "&9&lBlockHunt");
		
		String Qs = "Einstellungen.Teleport.Kompass.Quicksand";
		getConfig().addDefault(Qs, "&e&lQuicksand");
		
		String TR = "Einstellungen.Teleport.Kompass.TNTRun";
		getConfig().addDefault(TR, "&4&lTNTRun");
		
		String Pw = "Einstellungen.Teleport.Kompass.PaintWar";
		getConfig().addDefault(Pw, "&1&lPaintWar");
		
		String HS = "Einstellungen.Teleport.Kompass.HeavySpleef";
		getConfig().addDefault(HS, "&f&lSpleef");
		
		String SG = "Einstellungen.Teleport.Kompass.SurvivalGames";
		getConfig().addDefault(SG, "&7&lSurvivalGames");
		
		String HG = "Einstellungen.Teleport.Kompass.HungarGames";
		getConfig().addDefault(HG, "&8&lHungarGames");
		
		String SP = "Einstellungen.Teleport.Kompass.Splegg";
		getConfig().addDefault(SP, "&b&lSplegg");
		
		String HP = "Einstellungen.Teleport.Kompass.Hot Potato";
		getConfig().addDefault(HP, "&e&lHot Potato");
		
		// onPlayerSign compares all four sign lines of each type at once. The [MGM] default keeps
		// its colour prefix, so the translated first line differs from the raw "[MGM]" marker and
		// a converted sign is not converted again.
		String SignMgS1Pfad = "Einstellungen.Teleport.Schilder.Minigamesspawn.Zeile 1";
		getConfig().addDefault(SignMgS1Pfad, "&9[MGM]");
		String SignMgS2Pfad = "Einstellungen.Teleport.Schilder.Minigamesspawn.Zeile 2";
		getConfig().addDefault(SignMgS2Pfad, "&6Zu den");
		String SignMgS3Pfad = "Einstellungen.Teleport.Schilder.Minigamesspawn.Zeile 3";
		getConfig().addDefault(SignMgS3Pfad, "&cMinigames");
		String SignMgS4Pfad = "Einstellungen.Teleport.Schilder.Minigamesspawn.Zeile 4";
		getConfig().addDefault(SignMgS4Pfad, "&a[Klick mich!]");
		
		String SignInfp1Pfad = "Einstellungen.Teleport.Schilder.Infopoint.Zeile 1";
		getConfig().addDefault(SignInfp1Pfad, "&9[MGM]");
		String SignInfp2Pfad = "Einstellungen.Teleport.Schilder.Infopoint.Zeile 2";
		getConfig().addDefault(SignInfp2Pfad, "&6Zum");
		String SignInfp3Pfad = "Einstellungen.Teleport.Schilder.Infopoint.Zeile 3";
		getConfig().addDefault(SignInfp3Pfad, "&cInfopoint");
		String SignInfp4Pfad = "Einstellungen.Teleport.Schilder.Infopoint.Zeile 4";
		getConfig().addDefault(SignInfp4Pfad, "&a[Klick mich!]");
		
		getConfig().addDefault("Einstellungen.Plugins.HeavySpleef", true);
		getConfig().addDefault("Einstellungen.Plugins.SurvivalGames", true);
		getConfig().addDefault("Einstellungen.Plugins.Hungargames", true);
		getConfig().addDefault("Einstellungen.Plugins.Splegg", true);
		getConfig().addDefault("Einstellungen.Plugins.Hot Potato", true);
		
		// translateAlternateColorCodes turns each & followed by a colour or format code into the
		// section-sign form, so "&6&lInfopoint" becomes "§6§lInfopoint". An & followed by any
		// other character stays as typed.
		KomName = ChatColor.translateAlternateColorCodes('&', getConfig().getString(KompName));
		KomMini = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Mini));
		KomInfp = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Infp));
		KomPb = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Pb));
		KomPWE = ChatColor.translateAlternateColorCodes('&', getConfig().getString(PWE));
		KomPldeak = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Pldeak));
		KomBH = ChatColor.translateAlternateColorCodes('&', getConfig().getString(BH));
		KomQs = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Qs));
		KomTeldeak = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Teldeak));
		KomTR = ChatColor.translateAlternateColorCodes('&', getConfig().getString(TR));
		KomPw = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Pw));
		KomHS = ChatColor.translateAlternateColorCodes('&', getConfig().getString(HS));
		KomSG = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SG));
		KomHG = ChatColor.translateAlternateColorCodes('&', getConfig().getString(HG));
		KomSP = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SP));
		KomHP = ChatColor.translateAlternateColorCodes('&', getConfig().getString(HP));
		
		// One lore text is shared by all real menu entries.
		KomLore = ChatColor.translateAlternateColorCodes('&', getConfig().getString(Lore));
		
		// These translated lines are written onto signs and later compared with sign text, so
		// onPlayerSign compares against exactly these strings.
		SignMgS1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignMgS1Pfad));
		SignMgS2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignMgS2Pfad));
		SignMgS3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignMgS3Pfad));
		SignMgS4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignMgS4Pfad));
		
		SignInfp1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignInfp1Pfad));
		SignInfp2 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignInfp2Pfad));
		SignInfp3 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignInfp3Pfad));
		SignInfp4 = ChatColor.translateAlternateColorCodes('&', getConfig().getString(SignInfp4Pfad));

		// copyDefaults makes the following save write each default key that config.yml lacks,
		// while values already in the file are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	/**
	 * Prepares data.yml so that each of its thirteen teleport sections exists on disk: it loads
	 * the file, registers default coordinates and saves with copyDefaults. No field is set,
	 * because onCommand and onInventoryClick reload the file themselves and see these values only
	 * once they are written out.
	 */
	public void loadData()
	{
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		 // This first save creates the plugin folder and data.yml on a first start. A failure is
		 // only logged, and loading continues.
		 try {
	          
		     cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
		  	 } 
	    	    catch (IOException e) 
	     		 	{
		  			 System.out.println("[MinigamesManager]: Saving of Data faild!!!");
		  			 e.printStackTrace();
		         	}
		
		// Each section defaults to X 0, Y 64, Z 0, yaw 0 and pitch 0 in world "world", so a point
		// never set teleports to that spot in the world named "world".
		String path2X = "Speicher.Infopoint.X";
		cfg.addDefault(path2X, 0);
		
		String path2Y = "Speicher.Infopoint.Y";
		cfg.addDefault(path2Y, 64);
		
		String path2Z = "Speicher.Infopoint.Z";
		cfg.addDefault(path2Z, 0);
		
		String path2W = "Speicher.Infopoint.world";
		cfg.addDefault(path2W, "world");
		
		String path2Ya = "Speicher.Infopoint.yaw";
		cfg.addDefault(path2Ya, 0);
		
		String path2Pi = "Speicher.Infopoint.pitch";
		cfg.addDefault(path2Pi, 0);
		
		String pathX = "Speicher.Minigamesspawn.X";
		cfg.addDefault(pathX, 0);
		
		String pathY = "Speicher.Minigamesspawn.Y";
		cfg.addDefault(pathY, 64);
		
		String pathZ = "Speicher.Minigamesspawn.Z";
		cfg.addDefault(pathZ, 0);
		
		String pathW = "Speicher.Minigamesspawn.world";
		cfg.addDefault(pathW, "world");
		
		String pathYa = "Speicher.Minigamesspawn.yaw";
		cfg.addDefault(pathYa, 0);
		
		String pathPi = "Speicher.Minigamesspawn.pitch";
		cfg.addDefault(pathPi, 0);
		
		String pathX3 = "Speicher.Paintball.X";
		cfg.addDefault(pathX3, 0);
		
		String pathY3 = "Speicher.Paintball.Y";
		cfg.addDefault(pathY3, 64);
		
		String pathZ3 = "Speicher.Paintball.Z";
		cfg.addDefault(pathZ3, 0);
		
		String pathW3 = "Speicher.Paintball.world";
		cfg.addDefault(pathW3, "world");
		
		String pathYa3 = "Speicher.Paintball.yaw";
		cfg.addDefault(pathYa3, 0);
		
		String pathPi3 = "Speicher.Paintball.pitch";
		cfg.addDefault(pathPi3, 0);
		
		String pathX4 = "Speicher.Paintball[WE].X";
		cfg.addDefault(pathX4, 0);
		
		String pathY4 = "Speicher.Paintball[WE].Y";
		cfg.addDefault(pathY4, 64);
		
		String pathZ4 = "Speicher.Paintball[WE].Z";
		cfg.addDefault(pathZ4, 0);
		
		String pathW4 = "Speicher.Paintball[WE].world";
		cfg.addDefault(pathW4, "world");
		
		String pathYa4 = "Speicher.Paintball[WE].yaw";
		cfg.addDefault(pathYa4, 0);
		
		String pathPi4 = "Speicher.Paintball[WE].pitch";
		cfg.addDefault(pathPi4, 0);
		
		String pathX5 = "Speicher.BlockHunt.X";
		cfg.addDefault(pathX5, 0);
		
		String pathY5 = "Speicher.BlockHunt.Y";
		cfg.addDefault(pathY5, 64);
		
		String pathZ5 = "Speicher.BlockHunt.Z";
		cfg.addDefault(pathZ5, 0);
		
		String pathW5 = "Speicher.BlockHunt.world";
		cfg.addDefault(pathW5, "world");
		
		String pathYa5 = "Speicher.BlockHunt.yaw";
		cfg.addDefault(pathYa5, 0);
		
		String pathPi5 = "Speicher.BlockHunt.pitch";
		cfg.addDefault(pathPi5, 0);
		
		String pathX6 = "Speicher.Quicksand.X";
		cfg.addDefault(pathX6, 0);
		
		String pathY6 = "Speicher.Quicksand.Y";
		cfg.addDefault(pathY6, 64);
		
		String pathZ6 = "Speicher.Quicksand.Z";
		cfg.addDefault(pathZ6, 0);
		
		String pathW6 = "Speicher.Quicksand.world";
		cfg.addDefault(pathW6, "world");
		
		String pathYa6 = "Speicher.Quicksand.yaw";
		cfg.addDefault(pathYa6, 0);
		
		String pathPi6 = "Speicher.Quicksand.pitch";
		cfg.addDefault(pathPi6, 0);
		
		String pathX7 = "Speicher.TNTRun.X";
		cfg.addDefault(pathX7, 0);
		
		String pathY7 = "Speicher.TNTRun.Y";
		cfg.addDefault(pathY7, 64);
		
		String pathZ7 = "Speicher.TNTRun.Z";
		cfg.addDefault(pathZ7, 0);
		
		String pathW7 = "Speicher.TNTRun.world";
		cfg.addDefault(pathW7, "world");
		
		String pathYa7 = "Speicher.TNTRun.yaw";
		cfg.addDefault(pathYa7, 0);
		
		String pathPi7 = "Speicher.TNTRun.pitch";
		cfg.addDefault(pathPi7, 0);
		
		String pathX8 = "Speicher.PaintWar.X";
		cfg.addDefault(pathX8, 0);
		
		String pathY8 = "Speicher.PaintWar.Y";
		cfg.addDefault(pathY8, 64);
		
		String pathZ8 = "Speicher.PaintWar.Z";
		cfg.addDefault(pathZ8, 0);
		
		String pathW8 = "Speicher.PaintWar.world";
		cfg.addDefault(pathW8, "world");
		
		String pathYa8 = "Speicher.PaintWar.yaw";
		cfg.addDefault(pathYa8, 0);
		
		String pathPi8 = "Speicher.PaintWar.pitch";
		cfg.addDefault(pathPi8, 0);
		
		String pathX9 = "Speicher.HeavySpleef.X";
		cfg.addDefault(pathX9, 0);
		
		String pathY9 = "Speicher.HeavySpleef.Y";
		cfg.addDefault(pathY9, 64);
		
		String pathZ9 = "Speicher.HeavySpleef.Z";
		cfg.addDefault(pathZ9, 0);
		
		String pathW9 = "Speicher.HeavySpleef.world";
		cfg.addDefault(pathW9, "world");
		
		String pathYa9 = "Speicher.HeavySpleef.yaw";
		cfg.addDefault(pathYa9, 0);
		
		String pathPi9 = "Speicher.HeavySpleef.pitch";
		cfg.addDefault(pathPi9, 0);
		
		String pathX10 = "Speicher.SurvivalGames.X";
		cfg.addDefault(pathX10, 0);
		
		String pathY10 = "Speicher.SurvivalGames.Y";
		cfg.addDefault(pathY10, 64);
		
		String pathZ10 = "Speicher.SurvivalGames.Z";
		cfg.addDefault(pathZ10, 0);
		
		String pathW10 = "Speicher.SurvivalGames.world";
		cfg.addDefault(pathW10, "world");
		
		String pathYa10 = "Speicher.SurvivalGames.yaw";
		cfg.addDefault(pathYa10, 0);
		
		String pathPi10 = "Speicher.SurvivalGames.pitch";
		cfg.addDefault(pathPi10, 0);
		
		String pathX11 = "Speicher.HungarGames.X";
		cfg.addDefault(pathX11, 0);
		
		String pathY11 = "Speicher.HungarGames.Y";
		cfg.addDefault(pathY11, 64);
		
		String pathZ11 = "Speicher.HungarGames.Z";
		cfg.addDefault(pathZ11, 0);
		
		String pathW11 = "Speicher.HungarGames.world";
		cfg.addDefault(pathW11, "world");
		
		String pathYa11 = "Speicher.HungarGames.yaw";
		cfg.addDefault(pathYa11, 0);
		
		String pathPi11 = "Speicher.HungarGames.pitch";
		cfg.addDefault(pathPi11, 0);
		
		String pathX12 = "Speicher.Splegg.X";
		cfg.addDefault(pathX12, 0);
		
		String pathY12 = "Speicher.Splegg.Y";
		cfg.addDefault(pathY12, 64);
		
		String pathZ12 = "Speicher.Splegg.Z";
		cfg.addDefault(pathZ12, 0);
		
		String pathW12 = "Speicher.Splegg.world";
		cfg.addDefault(pathW12, "world");
		
		String pathYa12 = "Speicher.Splegg.yaw";
		cfg.addDefault(pathYa12, 0);
		
		String pathPi12 = "Speicher.Splegg.pitch";
		cfg.addDefault(pathPi12, 0);
		
		String pathX13 = "Speicher.Hot Potato.X";
		cfg.addDefault(pathX13, 0);
		
		String pathY13 = "Speicher.Hot Potato.Y";
		cfg.addDefault(pathY13, 64);
		
		String pathZ13 = "Speicher.Hot Potato.Z";
		cfg.addDefault(pathZ13, 0);
		
		String pathW13 = "Speicher.Hot Potato.world";
		cfg.addDefault(pathW13, "world");
		
		String pathYa13 = "Speicher.Hot Potato.yaw";
		cfg.addDefault(pathYa13, 0);
		
		String pathPi13 = "Speicher.Hot Potato.pitch";
		cfg.addDefault(pathPi13, 0);
		
		// The command and click code loads data.yml without these defaults. Without copyDefaults
		// they would stay in memory only, and unset points would read as 0 coordinates with a null
		// world name.
		cfg.options().copyDefaults(true);
		// The header is written at the top of data.yml on the save below.
		cfg.options().header("Das ist die Data Datei des Plugins! Das veraendern der Werte wird NICHT empfolen!");
		
		 // Points already in data.yml, such as those set with settel, are kept; only missing keys
		 // are added.
		 try {
	          
		     cfg.save(new File("plugins/MinigamesManager", "data.yml")); 
		  	 } 
	    	    catch (IOException e) 
	     		 	{
		  			 System.out.println("[MinigamesManager]: Saving of Data faild!!!");
		  			 e.printStackTrace();
		         	}
	}
	
	/**
	 * Follows the same pattern as loadData for messages.yml: make sure the file exists, register
	 * defaults, read and colour-translate each message into its field, then write missing defaults
	 * back. Texts edited in the file win over the defaults, because getString prefers stored
	 * values.
	 */
	public void loadMessages()
	{
		File file = new File("plugins/MinigamesManager", "messages.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		 try {
	          
		     cfg.save(new File("plugins/MinigamesManager", "messages.yml")); 
		  	 } 
	    	    catch (IOException e) 
	     		 	{
		  			 System.out.println("[MinigamesManager]: Saving of Messages faild!!!");
		  			 e.printStackTrace();
		         	}
		
		// Each message key sits under the messages section and is matched exactly, including
		// spaces. If a key is renamed in the file, the default applies again and is written back
		// under the original name.
		String KeineRechtePfad = "messages.Keine Rechte";
		cfg.addDefault(KeineRechtePfad, "&4Du hast nicht die &lPermissions&r&4 das zu tun!");
		
		String PlugindeaktiviertPfad = "messages.Plugin deaktiviert";
		cfg.addDefault(PlugindeaktiviertPfad, "&eDieses Plugin ist deaktiviert!");
		
		String InfpdeakPfad = "messages.Infostelle deaktiviert";
		cfg.addDefault(InfpdeakPfad, "&eDie &lInfostelle&r&e ist deaktiviert!");
		
		String MgSdeakPfad = "messages.Minigames-Teleportpunkt deaktiviert";
		cfg.addDefault(MgSdeakPfad, "&eDer &lMinigames-Teleportpunkt&r&e ist deaktiviert!");
		
		String geportetInfpPfad = "messages.Teleport zur Infostelle";
		cfg.addDefault(geportetInfpPfad, "&2Du wurdest zur Infostelle geportet!");
		
		String telMiniPfad = "messages.Teleport zu Minigames";
		cfg.addDefault(telMiniPfad, "&2Du wurdest zu den Minigames geportet!");
		
		String telPBPfad = "messages.Teleport zu Paintball";
		cfg.addDefault(telPBPfad, "&2Du wurdest zu Paintball teleportiert!");
		
		// The Paintball War Edition message has the same default text as the Paintball one.
		String telPWEPfad = "messages.Teleport zu Paintball War Edition";
		cfg.addDefault(telPWEPfad, "&2Du wurdest zu Paintball teleportiert!");
		
		String telBHPfad = "messages.Teleport zu BlockHunt";
		cfg.addDefault(telBHPfad, "&2Du wurdest zu BlockHunt teleportiert!");
		
		String telQsPfad = "messages.Teleport zu Quicksand";
		cfg.addDefault(telQsPfad, "&2Du wurdest zu Quicksand teleportiert!");
		
		String telTRPfad = "messages.Teleport zu TNTRun";
		cfg.addDefault(telTRPfad, "&2Du wurdest zu TNTRun teleportiert!");
		
		String telPwPfad = "messages.Teleport zu PaintWar";
		cfg.addDefault(telPwPfad, "&2Du wurdest zu PaintWar teleportiert!");
		
		String telHSPfad = "messages.Teleport zu HeavySpleef";
		cfg.addDefault(telHSPfad, "&2Du wurdest zu HeavySpleef teleportiert!");
		
		String telSGPfad = "messages.Teleport zu SurvivalGames";
		cfg.addDefault(telSGPfad, "&2Du wurdest zu SurvivalGames teleportiert!");
		
		String telHGPfad = "messages.Teleport zu HungarGames";
		cfg.addDefault(telHGPfad, "&2Du wurdest zu HungarGames teleportiert!");
		
		// telSP, used for the EGG menu entry, is read from the key "Teleport zu Spleef".
		String telSPPfad = "messages.Teleport zu Spleef";
		cfg.addDefault(telSPPfad, "&2Du wurdest zu Spleef teleportiert!");
		
		String telHPPfad = "messages.Teleport zu Hot Potato";
		cfg.addDefault(telHPPfad, "&2Du wurdest zu Hot Potato teleportiert!");
		
		String KomdeakPfad = "messages.Kompass deaktiviert";
		cfg.addDefault(KomdeakPfad, "&2Das Teleport-Inventar ist deaktiviert!");
		
		// Reading happens before copyDefaults and the save, relying on the registered defaults for
		// keys the file lacks.
		KeineRechte = ChatColor.translateAlternateColorCodes('&', cfg.getString(KeineRechtePfad));
		
		Plugindeaktiviert = ChatColor.translateAlternateColorCodes('&', cfg.getString(PlugindeaktiviertPfad));
		
		Infpdeak = ChatColor.translateAlternateColorCodes('&', cfg.getString(InfpdeakPfad));
		
		geportetInfp = ChatColor.translateAlternateColorCodes('&', cfg.getString(geportetInfpPfad));
		
		MgSdeak = ChatColor.translateAlternateColorCodes('&', cfg.getString(MgSdeakPfad));
		
		telMini = ChatColor.translateAlternateColorCodes('&', cfg.getString(telMiniPfad));
		
		Komdeak = ChatColor.translateAlternateColorCodes('&', cfg.getString(KomdeakPfad));
		
		telPB = ChatColor.translateAlternateColorCodes('&', cfg.getString(telPBPfad));
		
		telPWE = ChatColor.translateAlternateColorCodes('&', cfg.getString(telPWEPfad));
		
		telBH = ChatColor.translateAlternateColorCodes('&', cfg.getString(telBHPfad));
		
		telQs = ChatColor.translateAlternateColorCodes('&', cfg.getString(telQsPfad));
		
		telTR = ChatColor.translateAlternateColorCodes('&', cfg.getString(telTRPfad));
		
		telPw = ChatColor.translateAlternateColorCodes('&', cfg.getString(telPwPfad));
		
		telHS = ChatColor.translateAlternateColorCodes('&', cfg.getString(telHSPfad));
		
		telSG = ChatColor.translateAlternateColorCodes('&', cfg.getString(telSGPfad));
		
		telHG = ChatColor.translateAlternateColorCodes('&', cfg.getString(telHGPfad));
		
		telSP = ChatColor.translateAlternateColorCodes('&', cfg.getString(telSPPfad));
		
		telHP = ChatColor.translateAlternateColorCodes('&', cfg.getString(telHPPfad));
		
		cfg.options().copyDefaults(true);
		cfg.options().header("Das ist die Messages Datei des Plugins! Hier kannst du die Messages aendern. Die Colorcodes sind mit &.");
		
		 // A failed save is only logged. The fields are already set, so the messages still work in
		 // memory for this run.
		 try {
	          
		     cfg.save(new File("plugins/MinigamesManager", "messages.yml")); 
		  	 } 
	    	    catch (IOException e) 
	     		 	{
		  			 System.out.println("[MinigamesManager]: Saving of Messages faild!!!");
		  			 e.printStackTrace();
		         	}
	}
	
	/**
	 * Handles clicks in the teleport menu. Clicks anywhere in the open view, including the
	 * player's own inventory rows, are checked against the menu title and cancelled; only a click
	 * in the menu's own slots teleports.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
	 Player p = (Player)e.getWhoClicked();
	 // getName is the title given when the inventory was created, compared with KomName while
	 // ignoring case.
	 if(e.getInventory().getName().equalsIgnoreCase(KomName))
	 {
	  // Cancelling before any other check stops items from being taken out of the menu or put into
	  // it, even on clicks that lead to no teleport.
	  e.setCancelled(true);
	  // A click outside the window, on an empty slot or in the player's own rows hits no menu
	  // entry. The click is already cancelled, so returning is enough.
	  if(e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize())
	  {
	   return;
	  }
	  // Routing is by material alone. Each material here matches the item placed for one menu
	  // entry in /mgm tel, and placeholder materials have no branch. Neither the switches nor any
	  // permission is checked again on click.
	  if(e.getCurrentItem().getType() == Material.EMERALD)
	  {
	   // data.yml is reloaded on each click, so a point changed with settel while the menu is open
	   // still applies.
	   File file = new File("plugins/MinigamesManager", "data.yml");
	   FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	   String w = cfg.getString("Speicher.Minigamesspawn.world");
	   double x = cfg.getDouble("Speicher.Minigamesspawn.X");
	   double y = cfg.getDouble("Speicher.Minigamesspawn.Y");
	   double z = cfg.getDouble("Speicher.Minigamesspawn.Z");
	   double yaw = cfg.getDouble("Speicher.Minigamesspawn.yaw");
	   double pitch = cfg.getDouble("Speicher.Minigamesspawn.pitch");
	   Location loc = new Location(Bukkit.getWorld(w), x, y, z);
	   loc.setYaw((float)yaw);
	   loc.setPitch((float)pitch);
	   p.teleport(loc);
	   p.sendMessage("§4[§1MGM§4]: " + telMini);
	   e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.SIGN)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    String w = cfg.getString("Speicher.Infopoint.world");
		double x = cfg.getDouble("Speicher.Infopoint.X");
		double y = cfg.getDouble("Speicher.Infopoint.Y");
		double z = cfg.getDouble("Speicher.Infopoint.Z");
	    double yaw = cfg.getDouble("Speicher.Infopoint.yaw");
	    double pitch = cfg.getDouble("Speicher.Infopoint.pitch");
	    Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
			
		p.sendMessage("§4[§1MGM§4]: " + geportetInfp);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.SNOW_BALL)
	  {
		// Each remaining branch repeats the same sequence for its own section: read, teleport,
		// message, close. Only the key prefix and the cached message differ.
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.Paintball.world");
		double x = cfg.getDouble("Speicher.Paintball.X");
		double y = cfg.getDouble("Speicher.Paintball.Y");
		double z = cfg.getDouble("Speicher.Paintball.Z");
		double yaw = cfg.getDouble("Speicher.Paintball.yaw");
		double pitch = cfg.getDouble("Speicher.Paintball.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
	 
		p.sendMessage("§4[§1MGM§4]: " + telPB);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.SNOW_BLOCK)
	  {
		// Section name with brackets, as written by settel PWE.
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.Paintball[WE].world");
		double x = cfg.getDouble("Speicher.Paintball[WE].X");
		double y = cfg.getDouble("Speicher.Paintball[WE].Y");
		double z = cfg.getDouble("Speicher.Paintball[WE].Z");
		double yaw = cfg.getDouble("Speicher.Paintball[WE].yaw");
		double pitch = cfg.getDouble("Speicher.Paintball[WE].pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
	 
		p.sendMessage("§4[§1MGM§4]: " + telPWE);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.GRASS)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.BlockHunt.world");
		double x = cfg.getDouble("Speicher.BlockHunt.X");
		double y = cfg.getDouble("Speicher.BlockHunt.Y");
		double z = cfg.getDouble("Speicher.BlockHunt.Z");
		double yaw = cfg.getDouble("Speicher.BlockHunt.yaw");
		double pitch = cfg.getDouble("Speicher.BlockHunt.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
	 
		p.sendMessage("§4[§1MGM§4]: " + telBH);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.SAND)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.Quicksand.world");
		double x = cfg.getDouble("Speicher.Quicksand.X");
		double y = cfg.getDouble("Speicher.Quicksand.Y");
		double z = cfg.getDouble("Speicher.Quicksand.Z");
		double yaw = cfg.getDouble("Speicher.Quicksand.yaw");
		double pitch = cfg.getDouble("Speicher.Quicksand.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
	 
		p.sendMessage("§4[§1MGM§4]: " + telQs);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.TNT)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.TNTRun.world");
		double x = cfg.getDouble("Speicher.TNTRun.X");
		double y = cfg.getDouble("Speicher.TNTRun.Y");
		double z = cfg.getDouble("Speicher.TNTRun.Z");
		double yaw = cfg.getDouble("Speicher.TNTRun.yaw");
		double pitch = cfg.getDouble("Speicher.TNTRun.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
	 
		p.sendMessage("§4[§1MGM§4]: " + telTR);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.WOOL)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.PaintWar.world");
		double x = cfg.getDouble("Speicher.PaintWar.X");
		double y = cfg.getDouble("Speicher.PaintWar.Y");
		double z = cfg.getDouble("Speicher.PaintWar.Z");
		double yaw = cfg.getDouble("Speicher.PaintWar.yaw");
		double pitch = cfg.getDouble("Speicher.PaintWar.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
	 
		p.sendMessage("§4[§1MGM§4]: " + telPw);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.DIAMOND_SPADE)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.HeavySpleef.world");
		double x = cfg.getDouble("Speicher.HeavySpleef.X");
		double y = cfg.getDouble("Speicher.HeavySpleef.Y");
		double z = cfg.getDouble("Speicher.HeavySpleef.Z");
		double yaw = cfg.getDouble("Speicher.HeavySpleef.yaw");
		double pitch = cfg.getDouble("Speicher.HeavySpleef.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
	 
		p.sendMessage("§4[§1MGM§4]: " + telHS);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.IRON_SWORD)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.SurvivalGames.world");
		double x = cfg.getDouble("Speicher.SurvivalGames.X");
		double y = cfg.getDouble("Speicher.SurvivalGames.Y");
	    double z = cfg.getDouble("Speicher.SurvivalGames.Z");
		double yaw = cfg.getDouble("Speicher.SurvivalGames.yaw");
		double pitch = cfg.getDouble("Speicher.SurvivalGames.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
		
		p.sendMessage("§4[§1MGM§4]: " + telSG);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.COOKED_BEEF)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.HungarGames.world");
		double x = cfg.getDouble("Speicher.HungarGames.X");
		double y = cfg.getDouble("Speicher.HungarGames.Y");
	    double z = cfg.getDouble("Speicher.HungarGames.Z");
		double yaw = cfg.getDouble("Speicher.HungarGames.yaw");
		double pitch = cfg.getDouble("Speicher.HungarGames.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
		
		p.sendMessage("§4[§1MGM§4]: " + telHG);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.EGG)
	  {
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.Splegg.world");
		double x = cfg.getDouble("Speicher.Splegg.X");
		double y = cfg.getDouble("Speicher.Splegg.Y");
	    double z = cfg.getDouble("Speicher.Splegg.Z");
		double yaw = cfg.getDouble("Speicher.Splegg.yaw");
		double pitch = cfg.getDouble("Speicher.Splegg.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc);
		
		p.sendMessage("§4[§1MGM§4]: " + telSP);
		e.getView().close();
	  }
	  else if(e.getCurrentItem().getType() == Material.BAKED_POTATO)
	  {
		// The section name includes the space, as written by settel HP.
		File file = new File("plugins/MinigamesManager", "data.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		String w = cfg.getString("Speicher.Hot Potato.world");
		double x = cfg.getDouble("Speicher.Hot Potato.X");
		double y = cfg.getDouble("Speicher.Hot Potato.Y");
	    double z = cfg.getDouble("Speicher.Hot Potato.Z");
		double yaw = cfg.getDouble("Speicher.Hot Potato.yaw");
		double pitch = cfg.getDouble("Speicher.Hot Potato.pitch");
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		p.teleport(loc); 
		
		p.sendMessage("§4[§1MGM§4]: " + telHP);
		e.getView().close();
	  }
	 }
	}
	
	/**
	 * Turns a freshly written marker sign into a teleport sign, and runs the matching command
	 * whenever a sign shows the configured lines. A player writes "[MGM]" on the first line and
	 * "Minigamesspawn" or "Infp" on the second. The first right-click replaces all four lines with
	 * the configured texts. Because the sign object now holds those texts, the same click also
	 * passes the comparison further down and runs the command.
	 */
	@EventHandler
	public void onPlayerSign(PlayerInteractEvent e) 
	{
		Player p = e.getPlayer();

		// Only right-clicks on a block count, so getClickedBlock is non-null here; left-clicks and
		// clicks into the air are ignored.
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) 
		{
			Block block = e.getClickedBlock();

			// getState returns a snapshot and is called twice, once for the type test and once for
			// the cast. The lines read and written below belong to the second snapshot.
			if(block.getState() instanceof Sign)
			{
				Sign sign = (Sign) block.getState();
				
				// The raw marker is compared exactly, without colour codes, so a converted sign
				// whose first line is the translated default "§9[MGM]" does not enter this block
				// again.
				if(sign.getLine(0).equals("[MGM]"))
				{
					if(sign.getLine(1).equals("Minigamesspawn")) 
					{
						sign.setLine(0, SignMgS1);
						sign.setLine(1, SignMgS2);
						sign.setLine(2, SignMgS3);
						sign.setLine(3, SignMgS4);
						// update(true) forces the new lines onto the block even if its type
						// changed since the snapshot. Without the update the edits would stay in
						// the snapshot only.
						sign.update(true);
					}
					
					// Checked after the Minigamesspawn conversion. That conversion has already
					// replaced the second line with SignMgS2, so the same click cannot convert the
					// sign a second time unless SignMgS2 is configured as "Infp".
					if(sign.getLine(1).equals("Infp"))    
					{
						sign.setLine(0, SignInfp1);
						sign.setLine(1, SignInfp2);
						sign.setLine(2, SignInfp3);
						sign.setLine(3, SignInfp4);
						sign.update(true);
					}
				}
				
				// All four lines must equal the configured texts. If a sign line is changed in
				// config.yml, signs converted earlier no longer match; for example, changing Zeile
				// 4 of the Minigamesspawn sign leaves older signs without effect.
				if(sign.getLine(0).equals(SignMgS1) && sign.getLine(1).equals(SignMgS2)
						&& sign.getLine(2).equals(SignMgS3) && sign.getLine(3).equals(SignMgS4))
				{
					// performCommand goes through normal command dispatch, so onCommand applies
					// the same switch and the mgm.minigames permission as when the player types
					// /Minigames.
					p.performCommand("Minigames");
				}
				
				if(sign.getLine(0).equals(SignInfp1) && sign.getLine(1).equals(SignInfp2)
						&& sign.getLine(2).equals(SignInfp3) && sign.getLine(3).equals(SignInfp4))
				{
					// Runs the Infp command, which checks the Infostelle switch and the
					// mgm.tel.Infp permission.
					p.performCommand("Infp");
				}
			}
		}
	}
}
