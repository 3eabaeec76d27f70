/*
 * Drives the plugin through the server that MitServer starts fresh for every test, sending
 * commands as the op player, firing menu clicks and interact events, and then checking the chat
 * lines, the player's location, the open menu and the YAML files in ORDNER. PUNKTE is the shared
 * table behind the settel, menu and click tests, so each point is covered there only if it has a
 * row. Points are written straight into data.yml with setzePunkt before the command or click that
 * reads them.
 */
package de.ElraVel.MinigamesInfos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** One test for each job of the plugin. */
class AufgabenTest extends MitServer
{
	/** Teleport points in data.yml with the settel target, the menu slot and the click message of each. */
	static final String[][] PUNKTE = {
		{ "Minigamesspawn", "MgS", "12", "§2Du wurdest zu den Minigames geportet!" },
		{ "Infopoint", "Infp", "14", "§2Du wurdest zur Infostelle geportet!" },
		{ "Paintball", "Pb", "18", "§2Du wurdest zu Paintball teleportiert!" },
		{ "Paintball[WE]", "PWE", "19", "§2Du wurdest zu Paintball teleportiert!" },
		{ "BlockHunt", "BH", "20", "§2Du wurdest zu BlockHunt teleportiert!" },
		{ "Quicksand", "Qs", "21", "§2Du wurdest zu Quicksand teleportiert!" },
		{ "TNTRun", "TR", "22", "§2Du wurdest zu TNTRun teleportiert!" },
		{ "PaintWar", "Pw", "23", "§2Du wurdest zu PaintWar teleportiert!" },
		{ "HeavySpleef", "HS", "24", "§2Du wurdest zu HeavySpleef teleportiert!" },
		{ "SurvivalGames", "SG", "25", "§2Du wurdest zu SurvivalGames teleportiert!" },
		{ "HungarGames", "HG", "26", "§2Du wurdest zu HungarGames teleportiert!" },
		{ "Splegg", "SP", "27", "§2Du wurdest zu Spleef teleportiert!" },
		{ "Hot Potato", "HP", "28", "§2Du wurdest zu Hot Potato teleportiert!" } };

	/**
	 * Counts the lines of a plugin file that carry a value on the key's own line: a line must not
	 * start with # and must have text after a colon and a space, so "  Paintball: true" counts,
	 * while a section header such as "Plugins:" or a comment line does not.
	 */
	static long werte(String name) throws Exception
	{
		return Files.readAllLines(new File(ORDNER, name).toPath(), StandardCharsets.UTF_8).stream()
				.filter(l -> !l.startsWith("#") && l.matches(".*: .+")).count();
	}

	@Test
	void enableWritesTheThreeFilesWithTheirDefaultsAndStopDisables() throws Exception
	{
		// These counts cover leaf values only; for data.yml, 78 is the 13 points of PUNKTE times
		// the six keys world, X, Y, Z, yaw and pitch.
		assertEquals(40, werte("config.yml"));
		assertEquals(78, werte("data.yml"));
		assertEquals(18, werte("messages.yml"));
		YamlConfiguration config = datei("config.yml");
		assertEquals(true, config.get("Einstellungen.Plugins.Hot Potato"));
		assertEquals("&lTeleportpunkte", config.getString("Einstellungen.Teleport.Kompass.Kompassname"));
		assertEquals("&a[Klick mich!]", config.getString("Einstellungen.Teleport.Schilder.Infopoint.Zeile 4"));
		// The header comment must survive the plugin's saves; the settel test checks the same line
		// after a save.
		assertTrue(Files.readAllLines(new File(ORDNER, "data.yml").toPath(), StandardCharsets.UTF_8).get(0)
				.equals("# Das ist die Data Datei des Plugins! Das veraendern der Werte wird NICHT empfolen!"));
		assertEquals("world", datei("data.yml").getString("Speicher.Paintball[WE].world"));
		// get returns the stored object and assertEquals(Object, Object) compares with equals, so
		// the default Y must be kept as the Integer 64; a Double 64.0 would fail here.
		assertEquals(64, datei("data.yml").get("Speicher.Hot Potato.Y"));
		assertEquals("&2Das Teleport-Inventar ist deaktiviert!", datei("messages.yml").getString("messages.Kompass deaktiviert"));

		// The farewell line goes to standard output during shutdown, so it is caught by swapping
		// System.out for a buffer.
		PrintStream alt = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		System.setOut(new PrintStream(ausgabe, true, "UTF-8"));
		try
		{
			server.shutdown();
		}
		finally
		{
			// Restored in finally so that a failing shutdown does not leave later output in the
			// buffer. The AfterEach shutdown that follows finds no plugin left, because
			// Server.shutdown clears its list, so onDisable runs only once.
			System.setOut(alt);
		}
		assertTrue(ausgabe.toString("UTF-8").contains("[MinigamesManager]: Plugin stopped! Thank you for using my Plugin!"));
	}

	@Test
	void minigamesTeleportsToTheStoredSpawn() throws Exception
	{
		// Written while the plugin runs, without neustart; the command is expected to use this
		// point at once.
		setzePunkt("Minigamesspawn", "world_nether", 10.5, 70, -3.25, 45.5, -20);
		assertEquals(Arrays.asList(PREFIX + "§2Du wurdest zu den Minigames geportet!"), befehl("Minigames"));
		assertOrt("world_nether", 10.5, 70, -3.25, 45.5, -20);
		// Moving the player away first makes the second assertOrt prove a second teleport, and the
		// lower-case label checks that commands match in any case.
		bewege("world", 0, 64, 0, 0, 0);
		befehl("minigames");
		assertOrt("world_nether", 10.5, 70, -3.25, 45.5, -20);
	}

	@Test
	void infpTeleportsToTheStoredInfopoint() throws Exception
	{
		setzePunkt("Infopoint", "world_the_end", -1.5, 80, 2, 180, 30);
		assertEquals(Arrays.asList(PREFIX + "§2Du wurdest zur Infostelle geportet!"), befehl("Infp"));
		assertOrt("world_the_end", -1.5, 80, 2, 180, 30);
		bewege("world", 0, 64, 0, 0, 0);
		// Infopoint must reach the same point as Infp.
		befehl("Infopoint");
		assertOrt("world_the_end", -1.5, 80, 2, 180, 30);
	}

	@Test
	void mgmShowsTheInfoPageWithTheVersion()
	{
		// The info page is six lines, with the title first and the version on the fifth line
		// (index 4).
		List<String> seite = befehl("mgm");
		assertEquals("§6-*-§9[MinigamesManager]§6-*-", seite.get(0));
		assertEquals("§2Version: §a1.0", seite.get(4));
		assertEquals(6, seite.size());
	}

	@Test
	void mgmPluginShowsItsThreePages()
	{
		// Without a number the first page is shown; page 3 is the last and has six lines.
		assertEquals("§6-*-§9[Alle Plugins]§e [Page 1]§6-*-", befehl("mgm plugin").get(0));
		assertEquals("§2TNT Run: §a/inf TR", befehl("mgm plugin 2").get(3));
		List<String> seite3 = befehl("mgm plugin 3");
		assertEquals("§6-*-§9[Alle Plugins]§e [Page 3]§6-*-", seite3.get(0));
		assertEquals(6, seite3.size());
	}

	@Test
	void settelStoresTheExactPositionUnderEachPoint() throws Exception
	{
		// Infopoint starts in another world with yaw 4, so the check at i == 0 shows that setting
		// Minigamesspawn, the first row, leaves the other points alone.
		setzePunkt("Infopoint", "world_the_end", 1, 2, 3, 4, 5);
		for (int i = 0; i < PUNKTE.length; i++)
		{
			String punkt = PUNKTE[i][0];
			// X differs for each row. The message shows the floored block coordinates while
			// data.yml keeps the exact doubles: for i = 1, X -13.7 is reported as -14, Y 70.25 as
			// 70 and Z 3.5 as 3.
			bewege("world_nether", -12.7 - i, 70.25, 3.5, 90.5f, -10);
			// The reported name is Infostelle for Infopoint, Minigamesspawn unchanged, and
			// "<point> Teleport" for each game.
			String name = punkt.equals("Infopoint") ? "Infostelle" : punkt.equals("Minigamesspawn") ? "Minigamesspawn" : punkt + " Teleport";
			assertEquals(Arrays.asList(PREFIX + "§e" + name + " nach: §l" + (-13 - i) + "§r§e | §l70§r§e | §l3 §r§egesetzt. (Welt: world_nether)"),
					befehl("mgm settel " + PUNKTE[i][1]));
			YamlConfiguration data = datei("data.yml");
			// The stored values are Doubles, so the float yaw 90.5 and the pitch -10 come back as
			// 90.5 and -10.0 exactly.
			assertEquals(Arrays.asList("world_nether", -12.7 - i, 70.25, 3.5, 90.5, -10.0), Arrays.asList(data.get("Speicher." + punkt + ".world"),
					data.get("Speicher." + punkt + ".X"), data.get("Speicher." + punkt + ".Y"), data.get("Speicher." + punkt + ".Z"),
					data.get("Speicher." + punkt + ".yaw"), data.get("Speicher." + punkt + ".pitch")));
			if (i == 0)
			{
				assertEquals("world_the_end", data.getString("Speicher.Infopoint.world"));
				assertEquals(4.0, data.getDouble("Speicher.Infopoint.yaw"));
				// Saving one point must keep the other defaults as they were, such as the Integer
				// Y of Hot Potato, and must keep the header line.
				assertEquals(64, data.get("Speicher.Hot Potato.Y"));
				assertTrue(Files.readAllLines(new File(ORDNER, "data.yml").toPath(), StandardCharsets.UTF_8).get(0).startsWith("# Das ist die Data"));
			}
		}
	}

	@Test
	void mgmHelpListsTheCommands()
	{
		List<String> hilfe = befehl("mgm help");
		assertEquals("§6-*-§9[Help]§6-*-", hilfe.get(0));
		// Help is 13 lines; the tel entry is the sixth (index 5).
		assertEquals("§2/mgm tel: §aÖffnet das Teleport Inventar.", hilfe.get(5));
		assertEquals(13, hilfe.size());
	}

	@Test
	void mgmTelOpensTheMenuWithEachEntryInItsSlot()
	{
		// Opening the menu sends no chat line.
		assertEquals(new ArrayList<String>(), befehl("mgm tel"));
		Inventory menue = offen();
		// The title is Kompassname from config.yml with & turned into §.
		assertEquals("§lTeleportpunkte", menue.getName());
		// Five rows of nine slots.
		assertEquals(45, menue.getSize());
		Material[] typen = { Material.EMERALD, Material.SIGN, Material.SNOW_BALL, Material.SNOW_BLOCK, Material.GRASS, Material.SAND,
				Material.TNT, Material.WOOL, Material.DIAMOND_SPADE, Material.IRON_SWORD, Material.COOKED_BEEF, Material.EGG,
				Material.BAKED_POTATO };
		String[] namen = { "§6§lMinigamesspawn", "§6§lInfopoint", "§f§lPaintball", "§f§lPaintball War Edition", "§9§lBlockHunt",
				"§e§lQuicksand", "§4§lTNTRun", "§1§lPaintWar", "§f§lSpleef", "§7§lSurvivalGames", "§8§lHungarGames", "§b§lSplegg",
				"§e§lHot Potato" };
		for (int i = 0; i < PUNKTE.length; i++)
		{
			// Column 2 of PUNKTE gives the slot of each entry; every entry has the same one-line
			// lore.
			ItemStack item = menue.getItem(Integer.parseInt(PUNKTE[i][2]));
			assertEquals(typen[i], item.getType());
			assertEquals(namen[i], item.getItemMeta().getDisplayName());
			assertEquals(Arrays.asList("§5Klick um dich zu teleportieren!"), item.getItemMeta().getLore());
		}
		// A sample of slots with no entry: with the default config each holds a SIGN_POST named
		// with a single space.
		for (int slot : new int[] { 0, 13, 17, 29, 44 })
		{
			assertEquals(Material.SIGN_POST, menue.getItem(slot).getType());
			assertEquals(" ", menue.getItem(slot).getItemMeta().getDisplayName());
		}
	}

	@Test
	void aClickOnAnEntryTeleportsThereAndClosesTheMenu() throws Exception
	{
		for (int i = 0; i < PUNKTE.length; i++)
		{
			// Each row gets coordinates derived from i, so a click that teleports to the wrong
			// point shows in assertOrt.
			setzePunkt(PUNKTE[i][0], "world_nether", i, 100 + i, -i, 10 + i, i);
			befehl("mgm tel");
			// Cleared after opening so that only the click's reply is compared.
			p.messages.clear();
			// The click must be cancelled so the item stays in the menu, and a successful teleport
			// closes the menu.
			assertTrue(klick(Integer.parseInt(PUNKTE[i][2])).isCancelled());
			assertOrt("world_nether", i, 100 + i, -i, 10 + i, i);
			assertEquals(Arrays.asList(PREFIX + PUNKTE[i][3]), p.messages);
			assertNull(p.getOpenInventory());
		}
		// An entry's item in the player's own rows (raw slot 45, the first main row) is no menu entry.
		p.getInventory().setItem(9, new ItemStack(Material.EMERALD));
		befehl("mgm tel");
		p.messages.clear();
		// The player is still at the last row's point, i = 12: x 12, y 100 + 12 = 112, z -12, yaw
		// 10 + 12 = 22, pitch 12. The click is cancelled, yet it sends nothing and leaves the menu
		// open.
		assertTrue(klick(45).isCancelled());
		assertOrt("world_nether", 12, 112, -12, 22, 12);
		assertTrue(p.messages.isEmpty() && offen() != null);
	}

	@Test
	void mgmPakShowsTheAbbreviations()
	{
		List<String> seite1 = befehl("mgm Pak");
		// The first page has ten lines, and the last of them points to page 2; page 2 is compared
		// whole.
		assertEquals("§6-*-§9[Pluginabkürzungens] §e[Page 1]§6-*-", seite1.get(0));
		assertEquals("§6Weitere.../mgm Pak 2", seite1.get(9));
		assertEquals(Arrays.asList("§6-*-§9[Pluginabkürzungens] §e[Page 2]§6-*-", "", "§aSG §2= §aSurvival Games", "§aHG §2= §aHungar Games",
				"§aSP §2= §aSplegg"), befehl("mgm Pak 2"));
	}

	@Test
	void infShowsTheFieldsAndEachGame()
	{
		// Without a game the field list is shown. Each game's page is eight lines with the game's
		// full name as the title, which for some games differs from the PUNKTE name, as with Block
		// Hunt.
		List<String> felder = befehl("inf");
		assertEquals("§6-*-§9[Information]§6-*-", felder.get(0));
		assertEquals(8, felder.size());
		String[][] spiele = { { "Pb", "Paintball" }, { "PWE", "Paintball War Edition" }, { "BH", "Block Hunt" }, { "Qs", "Quicksand" },
			{ "TR", "TNTRun" }, { "Pw", "Paint War" }, { "HS", "HeavySpleef" }, { "SP", "Splegg" }, { "SG", "Survival Games" },
			{ "HG", "Hungar Games" }, { "HP", "Hot Potato" } };
		for (String[] spiel : spiele)
		{
			List<String> info = befehl("inf " + spiel[0]);
			assertEquals("§6-*-§9[" + spiel[1] + "]§6-*-", info.get(0));
			assertEquals(8, info.size());
		}
	}

	@Test
	void mgmSignsAreRewrittenAndTeleport() throws Exception
	{
		setzePunkt("Minigamesspawn", "world_nether", 5, 65, 5, 0, 0);
		setzePunkt("Infopoint", "world_the_end", 7, 66, 7, 0, 0);
		Block mg = new Block(p.getWorld(), 1, 64, 1);
		Block infp = new Block(p.getWorld(), 2, 64, 1);
		// Sign.update writes the lines into the world's sign map, where Block.getState finds them.
		// One sign's second line holds the full point name and the other's holds the abbreviation.
		new Sign(mg, new String[] { "[MGM]", "Minigamesspawn", "", "" }).update(true);
		new Sign(infp, new String[] { "[MGM]", "Infp", "", "" }).update(true);

		// klicke clears the messages first, so p.messages holds only this click's reply.
		klicke(Action.RIGHT_CLICK_BLOCK, mg);
		// The [MGM] sign is rewritten with the texts from config.yml, such as the Zeile 4 value
		// checked in the enable test.
		assertEquals(Arrays.asList("§9[MGM]", "§6Zu den", "§cMinigames", "§a[Klick mich!]"), zeilen(mg));
		assertOrt("world_nether", 5, 65, 5, 0, 0);
		assertEquals(Arrays.asList(PREFIX + "§2Du wurdest zu den Minigames geportet!"), p.messages);

		klicke(Action.RIGHT_CLICK_BLOCK, infp);
		assertEquals(Arrays.asList("§9[MGM]", "§6Zum", "§cInfopoint", "§a[Klick mich!]"), zeilen(infp));
		assertOrt("world_the_end", 7, 66, 7, 0, 0);

		// After the rewrite the first line reads §9[MGM]; a second click must still teleport.
		bewege("world", 0, 64, 0, 0, 0);
		klicke(Action.RIGHT_CLICK_BLOCK, mg);
		assertOrt("world_nether", 5, 65, 5, 0, 0);
	}

	/**
	 * Reads the lines from a fresh snapshot of the block; the cast fails if no sign stands there.
	 */
	static List<String> zeilen(Block block)
	{
		Sign sign = (Sign) block.getState();
		return Arrays.asList(sign.getLine(0), sign.getLine(1), sign.getLine(2), sign.getLine(3));
	}

	@Test
	void aRightClickHoldingACompassOpensTheMenu()
	{
		p.setItemInHand(new ItemStack(Material.COMPASS));
		// A right click in the air has no block, so null is passed.
		klicke(Action.RIGHT_CLICK_AIR, null);
		assertEquals("§lTeleportpunkte", offen().getName());
		// Closed in between, so the next assertion passes only if the block click opens the menu
		// again.
		p.closeInventory();
		klicke(Action.RIGHT_CLICK_BLOCK, new Block(p.getWorld(), 0, 63, 0));
		assertEquals(45, offen().getSize());
	}

	@Test
	void theConsoleIsRefusedWithTheUsage()
	{
		List<String> konsole = new ArrayList<String>();
		// The console sender collects each message it is sent in the list.
		CommandSender sender = konsole::add;
		server.dispatchCommand(sender, "Minigames");
		// The second line is the command's usage, which Server.dispatchCommand sends because
		// onCommand returned false.
		assertEquals(Arrays.asList("§4Du musst ein Spieler sein um das Plugin zu nutzen!", "/Minigames"), konsole);
		konsole.clear();
		server.dispatchCommand(sender, "mgm tel");
		assertEquals("§4Du musst ein Spieler sein um das Plugin zu nutzen!", konsole.get(0));
		assertTrue(konsole.get(1).startsWith("/mgm "));
	}
}
