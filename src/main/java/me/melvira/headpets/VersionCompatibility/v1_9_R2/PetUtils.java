/*
 * Gives Pets' walk for this server version: the target's coordinates and speed go to the zombie's
 * navigation, so only zombie pets work.
 */
package me.melvira.headpets.VersionCompatibility.v1_9_R2;

import me.melvira.headpets.VersionCompatibility.Pets;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftZombie;
import org.bukkit.entity.Entity;

public class PetUtils extends Pets {

    @Override
    protected void walk(Entity pet, Location to, double speed) {
        ((CraftZombie) pet).getHandle().getNavigation().a(to.getX(), to.getY(), to.getZ(), speed);
    }
}
