/*
 * Turns right-clicking with any ender pearl into a ride. The normal throw is cancelled and a pearl
 * is launched at the configured speed. The player is mounted on it and recorded in the shared
 * list, and the pearl slot is refilled so nothing is used up.
 */
package wool.dev.Listeners;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

import wool.dev.Ender;

public class Interact implements Listener {

    @EventHandler
    public void interact(PlayerInteractEvent e){
        Player pr = e.getPlayer();
        if(pr.getItemInHand() != null && pr.getItemInHand().getType() == Material.ENDER_PEARL){
            if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
                // Cancelling stops the vanilla throw, so only the pearl launched below flies and
                // the held stack is not consumed.
                e.setCancelled(true);
                EnderPearl perlita = pr.launchProjectile(EnderPearl.class);
                pr.spigot().setCollidesWithEntities(false);

                Vector direccion = pr.getLocation().getDirection();
                // multiply scales the direction vector in place, so looking straight along z
                // (0,0,1) with a velocity of 2.0 gives (0,0,2).
                Vector pervelo = direccion.multiply(Ender.instance.getConfig().getDouble("Items.ender.velocity"));

                perlita.setVelocity(pervelo);
                pr.updateInventory();

                // The player rides the launched pearl
                perlita.setPassenger(pr);

                if(!Ender.ender.contains(pr)){
                    Ender.ender.add(pr);
                }

                // Put the pearl item back into its configured slot
                ItemStack ender = new ItemStack(Material.ENDER_PEARL);
                ItemMeta endersita = ender.getItemMeta();

                endersita.setDisplayName(Ender.instance.getConfig().getString("Items.ender.name").replace("&", "§"));
                endersita.setLore(Arrays.asList(Ender.instance.getConfig().getString("Items.ender.lore").replace("&", "§")));

                ender.setItemMeta(endersita);
                // Writing a fresh single pearl into the configured slot keeps the item available
                // for the next ride.
                pr.getInventory().setItem((int) Ender.instance.getConfig().getDouble("Items.ender.slot"), ender);
            }
        }

    }

}
