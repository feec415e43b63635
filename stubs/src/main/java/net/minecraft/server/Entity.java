// Stand-in for the Minecraft server: the NMS entity that each version's entities extend; its place and state
// live in its Bukkit entity.
package net.minecraft.server;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntity;

public abstract class Entity {
    public final World world;
    private CraftEntity bukkitEntity;

    protected Entity(World world) {
        this.world = world;
    }

    protected abstract CraftEntity createBukkitEntity();

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = createBukkitEntity();
        }
        return bukkitEntity;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        getBukkitEntity().setLocation(new Location(world.getWorld(), x, y, z, yaw, pitch));
    }
}
