// Stand-in for the Minecraft server: the NMS world of version v1_9_R2.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.CraftWorld;

public class World extends net.minecraft.server.World {
    public World(CraftWorld world) {
        super(world);
    }
}
