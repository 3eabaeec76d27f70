package Kompass;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Opens the teleport menu (the "Kompass") when a player right-clicks holding a compass. It goes
 * through "mgm tel", so the "Kompass aktiviert" flag and the mgm.tel permission decide, as for the
 * typed command.
 */
public class Kompass_2 implements Listener{
	
	@EventHandler
	public void onKompass(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
		{
			if(p.getItemInHand().getType() == Material.COMPASS)
			{
				p.performCommand("mgm tel");
			}
		}
	}
}
