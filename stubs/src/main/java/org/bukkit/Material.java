// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit;

public enum Material
{
	AIR, COMPASS, THIN_GLASS, SIGN_POST, SIGN, EMERALD, SNOW_BALL, SNOW_BLOCK, GRASS, SAND, TNT, WOOL, DIAMOND_SPADE,
	IRON_SWORD, COOKED_BEEF, EGG, BAKED_POTATO
}
