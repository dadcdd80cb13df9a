// Stand-in for Bukkit's FileConfiguration, as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final File file;
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration(File file) {
        this.file = file;
        try {
            Map<String, Object> loaded = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()))) : null;
            if (loaded != null) {
                values.putAll(loaded);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public String getString(String path) { return Objects.toString(get(path), null); }
    private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

    /**
     * Ignores its flag and copies defaults into the values at once; in Bukkit it only sets an
     * option that makes saves include defaults.
     */
    public void copyDefaults(boolean copyDefaults) {
        defaults.forEach(values::putIfAbsent);
    }

    public void save() {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
