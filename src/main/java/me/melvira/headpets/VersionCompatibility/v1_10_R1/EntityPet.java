package me.melvira.headpets.VersionCompatibility.v1_10_R1;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_10_R1.EntityZombie;
import net.minecraft.server.v1_10_R1.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

/**
 * A zombie stripped of its own goals, so it neither attacks nor wanders. PetUtils makes it follow its owner.
 */
public class EntityPet extends EntityZombie {

    public EntityPet(World world) {
        super(world);
        clearGoals(goalSelector);
        clearGoals(targetSelector);
    }

    // A selector keeps its goals in the private collections b (all of them) and c (those running).
    private static void clearGoals(Object selector) {
        try {
            for (String name : new String[] {"b", "c"}) {
                Field goals = selector.getClass().getDeclaredField(name);
                goals.setAccessible(true);
                ((Collection<?>) goals.get(selector)).clear();
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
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
