/*
 * Plugin entry point: on enable it publishes itself through a static instance, registers the ender
 * command executor, writes the default config to disk and registers the three listeners. It logs a
 * banner to the console on enable and disable. The static player list is shared state that
 * Interact fills.
 */
package wool.dev;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import wool.dev.Listeners.EnderL;
import wool.dev.Listeners.Interact;
import wool.dev.Listeners.Join;

public class Ender extends JavaPlugin{
    /**
     * Set first in onEnable because Join reads the config through it while it is being constructed
     * in loadListeners.
     */
    public static Plugin instance;
    /**
     * Players who have ridden a pearl; Interact adds each player at most once.
     */
    public static List<Player> ender = new ArrayList<>();


    public void onEnable(){
        instance = this;
        getCommand("ender").setExecutor(new endercomand());
        loadConfig();
        loadListeners();

        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§3§lEnderRide » §a§l Activated correctly ");
        Bukkit.getConsoleSender().sendMessage("§3§lEnderRide » §a§lThanks for using my plugin.");
        Bukkit.getConsoleSender().sendMessage("§3§lEnderRide » §a§lDeveloped by ExampleDev");
        Bukkit.getConsoleSender().sendMessage("");
    }
    public void onDisable(){
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§3§lEnderRide » §a§l Activated correctly ");
        Bukkit.getConsoleSender().sendMessage("§3§lEnderRide » §a§lThanks for using my plugin.");
        Bukkit.getConsoleSender().sendMessage("§3§lEnderRide » §a§lDeveloped by ExampleDev");
        Bukkit.getConsoleSender().sendMessage("");
    }
    public void loadListeners(){
        Bukkit.getPluginManager().registerEvents(new EnderL(), this);
        Bukkit.getPluginManager().registerEvents(new Interact(), this);
        Bukkit.getPluginManager().registerEvents(new Join(), this);
    }

    public void loadConfig(){
        // Copies defaults from the bundled config into the live one, so saveConfig writes every
        // default key to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
