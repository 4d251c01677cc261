// Bukkit server API stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    public int held;

    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }

    public void addItem(ItemStack item) {
        int i = 0;
        while (slots[i] != null) i++;
        slots[i] = item;
    }
}
