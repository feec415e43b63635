// Stand-in for the Minecraft server: the zombie of version v1_8_R3, with its NMS zombie.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityZombie;

public class CraftZombie extends org.bukkit.craftbukkit.entity.CraftZombie {
    public CraftZombie(EntityZombie entity) {
        super(entity);
    }

    public EntityZombie getHandle() {
        return (EntityZombie) handle;
    }
}
