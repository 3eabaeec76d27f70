// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit;

public enum ChatColor
{
	GOLD('6'), DARK_RED('4'), BOLD('l');

	public static final char COLOR_CHAR = '\u00A7';
	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++)
		{
			if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0)
			{
				chars[i] = COLOR_CHAR;
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}

	@Override
	public String toString()
	{
		return "" + COLOR_CHAR + code;
	}
}
