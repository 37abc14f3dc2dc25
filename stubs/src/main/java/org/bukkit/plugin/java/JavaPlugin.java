// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	private Logger logger;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(Map<String, Object> description, File pluginsFolder) {
		String name = (String) description.get("name");
		logger = Logger.getLogger(name);
		configFile = new File(new File(pluginsFolder, name), "config.yml");
		// Aliases in plugin.yml are not registered, unlike Bukkit.
		for(Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) command, new Command((String) command));
		}
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			config = new FileConfiguration();
			try(InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
				config.putAll(new Yaml().load(defaults));
				if(configFile.exists()) {
					// Top-level keys from the file replace whole default entries, while Bukkit
					// falls back to defaults per nested path.
					config.putAll(new Yaml().load(Files.readString(configFile.toPath())));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if(!configFile.exists()) {
			try {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
