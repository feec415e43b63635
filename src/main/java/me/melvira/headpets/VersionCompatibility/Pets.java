package me.melvira.headpets.VersionCompatibility;

import java.util.UUID;

import me.melvira.headpets.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Keeps a pet walking to its owner; each server version's PetUtils points the version's own pathfinding.
 */
public abstract class Pets {

    /**
     * Every 10 ticks the pet's navigation is pointed at its owner. It stops once the pet is gone or the owner
     * is offline. Navigation reaches only nearby points, so TaskTPOwner brings back pets left far behind.
     */
    public void setToFollow(final Entity pet, final UUID owner, final double speed) {
        new BukkitRunnable() {
            @Override
            public void run() {
                Player player = Bukkit.getPlayer(owner);
                if (player == null || !pet.isValid()) {
                    cancel();
                    return;
                }
                walk(pet, player.getLocation(), speed);
            }
        }.runTaskTimer(Main.getInstance(), 0L, 10L);
    }

    /**
     * Points the pet's navigation at the place.
     */
    protected abstract void walk(Entity pet, Location to, double speed);
}
