// Stand-in for the Minecraft server: the NMS world that each version's World extends. An entity added to it
// joins the Bukkit world only if the CreatureSpawnEvent it fires ends uncancelled.
package net.minecraft.server;

import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public class World {
    private final CraftWorld world;

    public World(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    public boolean addEntity(Entity entity, SpawnReason reason) {
        return world.add(entity.getBukkitEntity(), reason);
    }
}
