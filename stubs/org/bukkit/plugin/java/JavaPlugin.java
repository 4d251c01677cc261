// Bukkit server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    /**
     * Global map lookup; Bukkit returns null for other plugins' commands.
     */
    public Command getCommand(String name) { return Bukkit.commands.get(name); }
    public void saveConfig() { getConfig().save(); }
    public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml")); }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
}
