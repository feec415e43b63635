// Stand-in for the Minecraft server: the world of version v1_9_R2, with its NMS world.
package org.bukkit.craftbukkit.v1_9_R2;

import net.minecraft.server.v1_9_R2.World;

public class CraftWorld extends org.bukkit.craftbukkit.CraftWorld {
    private final World handle = new World(this);

    public World getHandle() {
        return handle;
    }
}
