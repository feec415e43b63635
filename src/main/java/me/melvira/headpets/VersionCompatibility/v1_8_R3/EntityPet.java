package me.melvira.headpets.VersionCompatibility.v1_8_R3;

import me.melvira.headpets.VersionCompatibility.NmsReflection;

import net.minecraft.server.v1_8_R3.EntityZombie;
import net.minecraft.server.v1_8_R3.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

/**
 * A zombie stripped of its own goals, so it neither attacks nor wanders. PetUtils makes it follow its owner.
 */
public class EntityPet extends EntityZombie {

    public EntityPet(World world) {
        super(world);
        NmsReflection.clearGoals(goalSelector);
        NmsReflection.clearGoals(targetSelector);
    }

    /**
     * Adds a pet at the location to its world. Returns null when the spawn ends cancelled.
     */
    public static Zombie spawn(Location location) {
        World world = ((CraftWorld) location.getWorld()).getHandle();
        EntityPet pet = new EntityPet(world);
        pet.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return world.addEntity(pet, SpawnReason.CUSTOM) ? (Zombie) pet.getBukkitEntity() : null;
    }
}
