/*
 * Builds the plugin's named ender pearl item from the config and hands it to a player. It can
 * place one pearl in a fixed slot, or add a stack wherever the inventory has room.
 */
package wool.dev;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemsEnder {

    public Ender end;

    public ItemsEnder(Ender plugin){
        this.end = plugin;
    }

    public static void entrar(Player pr){
        ItemStack ender = new ItemStack(Material.ENDER_PEARL);
        ItemMeta perla = ender.getItemMeta();

        // Config text uses & for colour codes, and replacing it with § turns it into Minecraft
        // formatting.
        perla.setDisplayName(Ender.instance.getConfig().getString("Items.ender.name").replace("&", "§"));
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Ender.instance.getConfig().getString("Items.ender.lore").replace("&", "§"));
        perla.setLore(lore);
        ender.setItemMeta(perla);
        // The slot is stored as a number and truncated, so 4.0 becomes slot 4, and setItem
        // overwrites whatever was there.
        pr.getInventory().setItem((int) Ender.instance.getConfig().getDouble("Items.ender.slot"), ender);
        pr.updateInventory();
    }
    public static void giveEnder(Player pr, int cantidad){
        ItemStack ender = new ItemStack(Material.ENDER_PEARL, cantidad );
        ItemMeta perla = ender.getItemMeta();

        perla.setDisplayName(Ender.instance.getConfig().getString("Items.ender.name").replace("&", "§"));
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Ender.instance.getConfig().getString("Items.ender.lore").replace("&", "§"));
        perla.setLore(lore);
        ender.setItemMeta(perla);
        pr.getInventory().addItem(ender);
        pr.updateInventory();
    }

}
