/*
 * Gives each joining player the ride pearl in its slot when the enderjoin option is on.
 */
package wool.dev.Listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import wool.dev.Ender;
import wool.dev.ItemsEnder;

public class Join implements Listener {

    /**
     * Read once when the listener is built, so a config reload does not change it.
     */
    boolean enderjoin = Ender.instance.getConfig().getBoolean("enderjoin");

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player pr = e.getPlayer();

        if(enderjoin){
            ItemsEnder.entrar(pr);
        }
    }

}
