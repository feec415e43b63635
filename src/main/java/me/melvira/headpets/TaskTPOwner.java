/*
 * A repeating task, scheduled from Main, that checks every online player's pet and teleports it to
 * its owner when the two are 5 or more blocks apart.
 */
package me.melvira.headpets;

import me.melvira.headpets.Pets.PetManage;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TaskTPOwner extends BukkitRunnable {

    // Brings pets that have strayed too far back to their owners
    @Override
    public void run() {
        for(Player player : Bukkit.getOnlinePlayers()){
            if(PetManage.getPet(player) != null){
                Entity entity = PetManage.getPet(player);
                // The limit is inclusive, so a pet exactly 5 blocks away is teleported.
                if(player.getLocation().distance(entity.getLocation()) >= 5)
                    new PetManage().teleportToOwner(entity);
            }
        }
    }
}
