/*
 * Checks the limits around the plugin's jobs: refusals without permission, points and games
 * switched off in config.yml, when the compass opens the menu, menus without filler items, edits
 * that take effect only after neustart, and clicks or subcommands that must do nothing. Tests that
 * change config.yml or messages.yml call neustart before acting, because the plugin is expected to
 * read those files when it is enabled. Each test starts with the op Spieler at world 0.5 64 0.5,
 * which the assertOrt checks rely on to show that no teleport happened.
 */
package de.ElraVel.MinigamesInfos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The rules and error paths that the jobs rest on. */
class RegelnTest extends MitServer
{
	@Test
	void withoutPermissionEveryCommandSendsKeineRechte() throws Exception
	{
		// Without op and with no permission added, every command, the info pages included, must
		// reply with KEINE_RECHTE alone.
		p.setOp(false);
		for (String zeile : new String[] { "Minigames", "Infp", "mgm", "mgm plugin", "mgm help", "mgm tel", "mgm Pak", "inf", "inf Pb",
			"mgm settel Infp", "mgm settel MgS", "mgm settel Pb" })
		{
			// The line is passed as the failure message so that a failing command is named.
			assertEquals(Arrays.asList(KEINE_RECHTE), befehl(zeile), zeile);
		}
		assertNull(offen());
		assertOrt("world", 0.5, 64, 0.5, 0, 0);
		// The refused settel Pb left the default, still the Integer 0.
		assertEquals(0, datei("data.yml").get("Speicher.Paintball.X"));

		// The compass runs mgm tel, so it gets the same refusal.
		p.setItemInHand(new ItemStack(Material.COMPASS));
		klicke(Action.RIGHT_CLICK_AIR, null);
		assertEquals(Arrays.asList(KEINE_RECHTE), p.messages);

		// mgm.tel alone opens the menu but not help, so each subcommand has its own permission
		// check.
		p.addPermission("mgm.tel");
		klicke(Action.RIGHT_CLICK_AIR, null);
		assertEquals("§lTeleportpunkte", offen().getName());
		assertEquals(Arrays.asList(KEINE_RECHTE), befehl("mgm help"));
	}

	@Test
	void disabledPointsAndGamesSendTheirMessageAndShowGlass() throws Exception
	{
		setze("config.yml", "Einstellungen.Teleport.Minigames-Teleportpunkt aktiviert", false);
		setze("config.yml", "Einstellungen.Teleport.Infostelle aktiviert", false);
		setze("config.yml", "Einstellungen.Plugins.Paintball", false);
		setze("config.yml", "Einstellungen.Plugins.Hungargames", false);
		// The flags are read on enable, so the server restarts before any command.
		neustart();

		assertEquals(Arrays.asList(PREFIX + "§eDer §lMinigames-Teleportpunkt§r§e ist deaktiviert!"), befehl("Minigames"));
		assertEquals(Arrays.asList(PREFIX + "§eDie §lInfostelle§r§e ist deaktiviert!"), befehl("Infopoint"));
		assertEquals(Arrays.asList(PREFIX + "§eDieses Plugin ist deaktiviert!"), befehl("inf Pb"));
		assertEquals(Arrays.asList(PREFIX + "§eDieses Plugin ist deaktiviert!"), befehl("inf HG"));
		// Paintball War Edition has its own flag and stays available.
		assertEquals("§6-*-§9[Paintball War Edition]§6-*-", befehl("inf PWE").get(0));
		assertOrt("world", 0.5, 64, 0.5, 0, 0);

		befehl("mgm tel");
		Inventory menue = offen();
		// Slots 12 and 14 are the two teleport points and 18 and 26 the two games, so slot < 18
		// picks the text: Teleport deaktiviert! for points and Plugin deaktiviert! for games.
		for (int slot : new int[] { 12, 14, 18, 26 })
		{
			assertEquals(Material.THIN_GLASS, menue.getItem(slot).getType());
			assertEquals(slot < 18 ? "§4Teleport deaktiviert!" : "§4Plugin deaktiviert!", menue.getItem(slot).getItemMeta().getDisplayName());
		}
		// Slot 19, Paintball War Edition, keeps its normal item.
		assertEquals(Material.SNOW_BLOCK, menue.getItem(19).getType());
		p.messages.clear();
		// A click on glass is cancelled, but it sends nothing, moves no one and leaves the menu
		// open.
		assertTrue(klick(12).isCancelled());
		assertEquals(Collections.emptyList(), p.messages);
		assertOrt("world", 0.5, 64, 0.5, 0, 0);
		assertTrue(offen() != null);

		// The flag is checked before the permission.
		p.setOp(false);
		assertEquals(Arrays.asList(PREFIX + "§eDer §lMinigames-Teleportpunkt§r§e ist deaktiviert!"), befehl("Minigames"));
	}

	@Test
	void theCompassOpensTheMenuOnlyOnARightClickAndWhileItIsOn() throws Exception
	{
		// Neither another item nor a left click with the compass may open the menu or send
		// anything.
		p.setItemInHand(new ItemStack(Material.SNOW_BALL));
		klicke(Action.RIGHT_CLICK_AIR, null);
		p.setItemInHand(new ItemStack(Material.COMPASS));
		klicke(Action.LEFT_CLICK_AIR, null);
		assertNull(offen());
		assertEquals(Collections.emptyList(), p.messages);

		// With Kompass aktiviert off, the compass and the typed mgm tel give the same message,
		// since the compass goes through the command.
		setze("config.yml", "Einstellungen.Teleport.Kompass.Kompass aktiviert", false);
		neustart();
		p.setItemInHand(new ItemStack(Material.COMPASS));
		klicke(Action.RIGHT_CLICK_AIR, null);
		assertEquals(Arrays.asList(PREFIX + "§2Das Teleport-Inventar ist deaktiviert!"), p.messages);
		assertEquals(Arrays.asList(PREFIX + "§2Das Teleport-Inventar ist deaktiviert!"), befehl("mgm tel"));
		assertNull(offen());
	}

	@Test
	void withoutLeerstellenFuellenOnlyTheEntriesAreSet() throws Exception
	{
		setze("config.yml", "Einstellungen.Teleport.Kompass.Leerstellen fuellen", false);
		neustart();
		befehl("mgm tel");
		Inventory menue = offen();
		for (int slot = 0; slot < 45; slot++)
		{
			// && binds tighter than ||, so the filled slots are 12, 14 and 18 through 28: the 13
			// entries and nothing else.
			assertEquals(slot == 12 || slot == 14 || slot >= 18 && slot <= 28, menue.getItem(slot) != null, "slot " + slot);
		}
		// A click on an empty slot is still cancelled and does nothing.
		assertTrue(klick(0).isCancelled());
		assertEquals(Collections.emptyList(), p.messages);
		assertTrue(offen() != null);
	}

	@Test
	void editedTextsFlagsAndPointsApplyAtTheNextEnable() throws Exception
	{
		setze("messages.yml", "messages.Keine Rechte", "&cNein!");
		setze("messages.yml", "messages.Teleport zu Minigames", "&bHin!");
		setze("config.yml", "Einstellungen.Teleport.Kompass.Kompassname", "&aMenü");
		setze("config.yml", "Einstellungen.Teleport.Schilder.Minigamesspawn.Zeile 2", "&6Ab zu");
		setze("data.yml", "Speicher.Minigamesspawn.X", 5.5);
		befehl("mgm tel");
		// Before neustart the old title is still used, so edited files apply only at the next
		// enable.
		assertEquals("§lTeleportpunkte", offen().getName());
		neustart();

		assertEquals(Arrays.asList(PREFIX + "§bHin!"), befehl("Minigames"));
		// Only X was edited; the other values are the defaults of Minigamesspawn: world, Y 64, Z
		// 0, and yaw and pitch 0.
		assertOrt("world", 5.5, 64, 0, 0, 0);
		befehl("mgm tel");
		assertEquals("§aMenü", offen().getName());
		assertTrue(klick(12).isCancelled());
		assertNull(offen());
		Block schild = new Block(p.getWorld(), 1, 64, 1);
		new Sign(schild, new String[] { "[MGM]", "Minigamesspawn", "", "" }).update(true);
		klicke(Action.RIGHT_CLICK_BLOCK, schild);
		// The sign's second line comes from the edited Zeile 2.
		assertEquals("§6Ab zu", ((Sign) schild.getState()).getLine(1));
		assertEquals(Arrays.asList(PREFIX + "§bHin!"), p.messages);
		p.setOp(false);
		assertEquals(Arrays.asList(PREFIX + "§cNein!"), befehl("mgm"));
		// Enabling again keeps the edited values in the files instead of writing the defaults over
		// them.
		assertEquals("&cNein!", datei("messages.yml").getString("messages.Keine Rechte"));
		assertEquals("&aMenü", datei("config.yml").getString("Einstellungen.Teleport.Kompass.Kompassname"));
		assertEquals(5.5, datei("data.yml").get("Speicher.Minigamesspawn.X"));
	}

	@Test
	void clicksOnAPlaceholderOrInAnotherInventoryDoNothing()
	{
		befehl("mgm tel");
		p.messages.clear();
		assertTrue(klick(0).isCancelled());
		assertTrue(offen() != null);

		// A chest with an entry's item in slot 0 checks that the menu is told apart from other
		// inventories.
		Inventory truhe = server.createInventory(null, 9, "Truhe");
		truhe.setItem(0, new ItemStack(Material.EMERALD));
		p.openInventory(truhe);
		// Clicks in other inventories must not be cancelled.
		assertFalse(klick(0).isCancelled());
		assertEquals(truhe, offen());
		assertEquals(Collections.emptyList(), p.messages);
		assertOrt("world", 0.5, 64, 0.5, 0, 0);
	}

	@Test
	void unmatchedSubcommandsSendNothingAndStoreNothing() throws Exception
	{
		// Taken before the commands so that the file can be compared as text afterwards.
		byte[] vorher = Files.readAllBytes(new File(ORDNER, "data.yml").toPath());
		// settel with no target or an unknown one, a page past the last, an unknown subcommand, an
		// unknown game and an extra argument must all reply with nothing and leave data.yml
		// unchanged.
		for (String zeile : new String[] { "mgm settel", "mgm settel Foo", "mgm plugin 4", "mgm unbekannt", "inf Xy", "inf Pb 2" })
		{
			assertEquals(Collections.emptyList(), befehl(zeile), zeile);
		}
		assertEquals(new String(vorher, "UTF-8"), new String(Files.readAllBytes(new File(ORDNER, "data.yml").toPath()), "UTF-8"));
	}
}
