package me.melvira.headpets.VersionCompatibility.v1_11_R1;

import java.util.UUID;

import me.melvira.headpets.Main;
import me.melvira.headpets.VersionCompatibility.Pets;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftZombie;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class PetUtils implements Pets {

    /**
     * Every 10 ticks the pet's navigation is pointed at its owner. It stops once the pet is gone or the owner
     * is offline. Navigation reaches only nearby points, so TaskTPOwner brings back pets left far behind.
     */
    @Override
    public void setToFollow(final Entity pet, final UUID owner, final double speed) {
        new BukkitRunnable() {
            @Override
            public void run() {
                Player player = Bukkit.getPlayer(owner);
                if (player == null || !pet.isValid()) {
                    cancel();
                    return;
                }
                Location to = player.getLocation();
                ((CraftZombie) pet).getHandle().getNavigation().a(to.getX(), to.getY(), to.getZ(), speed);
            }
        }.runTaskTimer(Main.getInstance(), 0L, 10L);
    }
}
