// Bukkit server API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    public int held;

    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    /**
     * Never merges stacks, and a full inventory throws.
     */
    public void addItem(ItemStack item) { slots[Arrays.asList(slots).indexOf(null)] = item; }
}
