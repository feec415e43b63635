// Stand-in for the Minecraft server: the NMS world of version v1_10_R1.
package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.CraftWorld;

public class World extends net.minecraft.server.World {
    public World(CraftWorld world) {
        super(world);
    }
}
