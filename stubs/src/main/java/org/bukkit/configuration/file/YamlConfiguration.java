// Stand-in for the Bukkit API (see README): written for this plugin's calls, not Bukkit itself.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration kept as a YAML file in UTF-8, with SnakeYAML. */
public class YamlConfiguration extends FileConfiguration
{
	/** Loads the file; a missing file gives an empty configuration. Leading comment lines are its header. */
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		if (!file.isFile())
		{
			return config;
		}
		try
		{
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			StringBuilder header = new StringBuilder();
			for (String line : text.split("\n"))
			{
				if (!line.startsWith("#"))
				{
					break;
				}
				header.append(header.length() == 0 ? "" : "\n").append(line.replaceFirst("^# ?", ""));
			}
			if (header.length() > 0)
			{
				config.options().header(header.toString());
			}
			Object root = new Yaml().load(text);
			if (root instanceof Map)
			{
				config.values = sections((Map<?, ?>) root);
			}
		}
		catch (IOException | RuntimeException e)
		{
			System.out.println("[Server] Cannot load " + file + ": " + e);
		}
		return config;
	}

	/** Nested maps with every key as a string, as the dotted paths expect. */
	private static Map<String, Object> sections(Map<?, ?> map)
	{
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : map.entrySet())
		{
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? sections((Map<?, ?>) value) : value);
		}
		return section;
	}

	@Override
	public String saveToString()
	{
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		StringBuilder text = new StringBuilder();
		if (options().header != null)
		{
			for (String line : options().header.split("\n"))
			{
				text.append("# ").append(line).append("\n");
			}
		}
		return text.append(values.isEmpty() ? "" : new Yaml(dumper).dump(values)).toString();
	}
}
