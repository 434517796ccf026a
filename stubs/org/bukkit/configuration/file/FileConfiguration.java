// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Unlike Bukkit, dotted paths stay flat keys here, not nested sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}

	public void load(File file) throws IOException {
		Map<String, Object> read = new Yaml().load(Files.readString(file.toPath()));
		values = read == null ? new LinkedHashMap<>() : new LinkedHashMap<>(read);
	}
}
