// Bukkit server API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location = new Location();

    public Player(String name, boolean op) { this.name = name; this.op = op; }
    public String getName() { return name; }
    /**
     * Every permission node counts as granted exactly for ops.
     */
    public boolean hasPermission(String permission) { return op; }
    public boolean isOnline() { return true; }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItem(inventory.held); }
    public void updateInventory() {}
    public Location getLocation() { return location; }
    /**
     * The returned pearl has no velocity until the caller sets one.
     */
    public EnderPearl launchProjectile(Class<EnderPearl> type) { return new EnderPearl(); }
    public Player spigot() { return this; }
    public void setCollidesWithEntities(boolean collides) {}

    public void sendMessage(String message) { Bukkit.out.println("[" + name + "] " + message); }
}
