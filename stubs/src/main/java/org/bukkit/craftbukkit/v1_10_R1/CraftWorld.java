// Stand-in for the Minecraft server: the world of version v1_10_R1, with its NMS world.
package org.bukkit.craftbukkit.v1_10_R1;

import net.minecraft.server.v1_10_R1.World;

public class CraftWorld extends org.bukkit.craftbukkit.CraftWorld {
    private final World handle = new World(this);

    public World getHandle() {
        return handle;
    }
}
