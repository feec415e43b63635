// Stand-in for the Minecraft server: the NMS world of version v1_8_R3.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.CraftWorld;

public class World extends net.minecraft.server.World {
    public World(CraftWorld world) {
        super(world);
    }
}
