// Bukkit server API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values, defaults = load(getClass().getResourceAsStream("/config.yml"));

    public FileConfiguration(File file) {
        this.file = file;
        try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
            values = load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> load(InputStream in) {
        Map<String, Object> map = in == null ? null : new Yaml().load(in);
        return map == null ? new LinkedHashMap<>() : map;
    }

    public FileConfiguration options() { return this; }
    /**
     * Missing defaults are copied into values at once; in Bukkit this only sets an option that
     * makes saves include defaults.
     */
    public void copyDefaults(boolean copy) { if (copy) fill(values, defaults); }
    public String getString(String path) { return Objects.toString(get(path), null); }
    /**
     * A path absent from both the file and the defaults throws here, where Bukkit returns 0.
     */
    public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    private Object get(String path) {
        Object v = find(values, path);
        return v != null ? v : find(defaults, path);
    }

    private static Object find(Object node, String path) {
        for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    private static void fill(Map<String, Object> values, Map<String, Object> defaults) {
        defaults.forEach((k, d) -> {
            Object v = values.putIfAbsent(k, d);
            if (v instanceof Map && d instanceof Map) fill((Map<String, Object>) v, (Map<String, Object>) d);
        });
    }

    public void save() {
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), new Yaml(o).dump(values).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
