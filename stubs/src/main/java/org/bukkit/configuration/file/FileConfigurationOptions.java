// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.configuration.file;

public class FileConfigurationOptions
{
	boolean copyDefaults;
	String header;

	/** With true, a save writes each default whose key the configuration lacks. */
	public FileConfigurationOptions copyDefaults(boolean value)
	{
		copyDefaults = value;
		return this;
	}

	/** Written as comment lines at the top of the file. */
	public FileConfigurationOptions header(String value)
	{
		header = value;
		return this;
	}
}
