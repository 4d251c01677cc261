/*
 * Handles the ender command for players. Admins see a help text on every use. The give subcommand
 * hands a number of pearls to an online player, and reload rereads the config. Each answer is a
 * message taken from the config.
 */
package wool.dev;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class endercomand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders fall straight through to return false.
        if(sender instanceof Player){
            Player pr = (Player) sender;

            // The help is printed before the arguments are checked, so admins see it even
            // alongside a successful give or reload.
            if(pr.hasPermission("enderride.admin")){
                pr.sendMessage("");
                pr.sendMessage("§3§lEnder Ride » " + "    " + " §a§lEnder Ride 1.0");
                pr.sendMessage("§3§lCommands:");
                pr.sendMessage("  §e/enderride give <player> <enders> - /enderride give ExampleDev 5");
                pr.sendMessage("  §e/enderride reload - Reload the configuration.");
                pr.sendMessage(" ");
            }
            if(args.length >= 1){
                // give needs three arguments; with fewer it is skipped and only the reload check
                // below can match.
                if(args.length >= 3 && args[0].equalsIgnoreCase("give")){
                    if(pr.hasPermission("enderride.admin")){
                        Player p = Bukkit.getPlayer(args[1]);

                        if(p == null || !p.isOnline()){
                            pr.sendMessage(Ender.instance.getConfig().getString("messages.player-error").replace("&" , "§").replace("%player%", args[1]));
                            return true;
                        }
                        try{
                            // Integer.valueOf throws NumberFormatException for text such as five
                            // or for values beyond the int range, which lands in the letters
                            // message.
                            int enders = Integer.valueOf(args[2]);
                            // The raw argument text is what the messages show for %enders%.
                            String ender = args[2];

                            // Zero and negative counts are refused, so a count of 0 sends the
                            // ender-amount error and the method then returns false.
                            if(enders > 0){
                                ItemsEnder.giveEnder(p, enders);
                                pr.sendMessage(Ender.instance.getConfig().getString("messages.ender-give").replace("&", "§").replace("%player%", p.getName()).replace("%enders%", ender));
                                p.sendMessage(Ender.instance.getConfig().getString("messages.ender-received").replace("&", "§").replace("%enders%", ender));
                                return true;
                            } else{
                                pr.sendMessage(Ender.instance.getConfig().getString("messages.error.ender-amount").replace("&", "§"));
                            }
                        } catch (NumberFormatException e){
                            pr.sendMessage(Ender.instance.getConfig().getString("messages.error.letters").replace("&", "§"));
                        }
                    } else{
                        pr.sendMessage(Ender.instance.getConfig().getString("messages.error.permission"));
                    }
                }

                if(args[0].equalsIgnoreCase("reload")){
                    if(pr.hasPermission("enderride.admin")){
                        Ender.instance.reloadConfig();
                        pr.sendMessage(Ender.instance.getConfig().getString("messages.reload-config").replace("&", "§"));
                        return true;
                    } else{
                        pr.sendMessage(Ender.instance.getConfig().getString("messages.error.permission"));
                    }
                }

            }
        }

        // Reached after errors other than an offline player, after unknown subcommands and with no
        // arguments, which lets Bukkit show the command's usage.
        return false;
    }
}
