// Stand-in for the Minecraft server: the one world, with its entities; each version's CraftWorld extends it
// and holds that version's NMS world.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.craftbukkit.entity.CraftSlime;
import org.bukkit.craftbukkit.entity.CraftSnowball;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public class CraftWorld implements World {
    private final List<Entity> entities = new ArrayList<>();
    private int lastEntityId;

    public int nextEntityId() {
        return ++lastEntityId;
    }

    @Override
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        CraftEntity entity = type == EntityType.SLIME ? new CraftSlime(this, location) : new CraftSnowball(this, location);
        add(entity, SpawnReason.CUSTOM);
        return entity;
    }

    // a creature joins only if the CreatureSpawnEvent it fires ends uncancelled; players and things fire none
    public boolean add(CraftEntity entity, SpawnReason reason) {
        if (reason != null && entity instanceof LivingEntity) {
            CreatureSpawnEvent event = new CreatureSpawnEvent((LivingEntity) entity, reason);
            if (((CraftServer) Bukkit.getServer()).callEvent(event).isCancelled()) {
                return false;
            }
        }
        return entities.add(entity);
    }

    public void remove(CraftEntity entity) {
        entities.remove(entity);
    }
}
