package wool.dev.Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import wool.dev.Ender;

public class EnderL implements Listener {

    @EventHandler
    public void caida(EntityDamageEvent e){
        // Players who have ridden a pearl take no fall damage when it lands.
        if(e.getCause() == DamageCause.FALL && Ender.ender.contains(e.getEntity())){
            e.setCancelled(true);
        }
    }

}
