// Stand-in for the Minecraft server: the NMS zombie of version v1_10_R1, with a zombie's goals.
package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftZombie;
import org.bukkit.craftbukkit.entity.CraftEntity;

public class EntityZombie extends EntityInsentient {
    public EntityZombie(World world) {
        super(world);
        addZombieGoals();
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return new CraftZombie(this);
    }
}
