// Bukkit server API stand-in; main plays the game server's part.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, Command> commands = new HashMap<>();
    private static PluginManager pluginManager;
    public static PrintStream out = System.out;

    public static CommandSender getConsoleSender() { return out::println; }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public static JavaPlugin load(File plugins) throws Exception {
        pluginManager = new PluginManager();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(plugins, (String) yml.get("name"));
        ((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, c) -> {
            Command cmd = new Command((String) c.get("usage"));
            commands.put(name, cmd);
            for (Object alias : (List<?>) c.get("aliases")) commands.put((String) alias, cmd);
        });
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File("plugins"));
        Scanner in = new Scanner(System.in, "UTF-8");
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            try {
                play(line);
            } catch (Exception e) {
                out.println(e);
            }
        }
        plugin.onDisable();
    }

    public static boolean fire(Event event) throws Exception {
        for (Listener l : pluginManager.listeners) {
            for (Method m : l.getClass().getMethods()) {
                // Handlers run in listener and reflection order with no priority sorting, unlike
                // Bukkit, which orders them by EventPriority.
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
            }
        }
        return event.isCancelled();
    }

    /**
     * Not in Bukkit: the first word is join or a player name, and the second is a /command, hold,
     * look, land, inv, or else a click word such as right or left.
     */
    public static void play(String line) throws Exception {
        String[] w = line.split(" +");
        Player p = getPlayer(w[0]);
        if (w[0].equals("join")) {
            players.put(w[1].toLowerCase(), p = new Player(w[1], line.endsWith(" op")));
            fire(new PlayerJoinEvent(p));
        } else if (w[1].startsWith("/")) {
            commands.get(w[1].substring(1).toLowerCase()).execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
        } else if (w[1].equals("hold")) {
            p.getInventory().held = Integer.parseInt(w[2]);
        } else if (w[1].equals("look")) {
            p.getLocation().yaw = Float.parseFloat(w[2]);
            p.getLocation().pitch = Float.parseFloat(w[3]);
        } else if (w[1].equals("land")) {
            out.println("fall damage cancelled: " + fire(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL)));
        } else if (w[1].equals("inv")) {
            for (int i = 0; i < 36; i++) {
                ItemStack it = p.getInventory().getItem(i);
                if (it != null) out.println(i + ": " + it.getType() + " x" + it.amount + " " + it.getItemMeta().name + " " + it.getItemMeta().lore);
            }
        } else {
            out.println("cancelled: " + fire(new PlayerInteractEvent(p, Action.valueOf(w[1].toUpperCase() + "_CLICK_AIR"))));
            if (p.vehicle != null) out.println("riding " + p.vehicle.getClass().getSimpleName() + ", velocity " + p.vehicle.velocity);
        }
    }
}
