// Stand-in for the Minecraft server: a zombie, the Bukkit side of an NMS zombie; each version's CraftZombie
// extends it and hands out that version's handle.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntityInsentient;

import org.bukkit.Location;
import org.bukkit.entity.Zombie;

public abstract class CraftZombie extends CraftLivingEntity implements Zombie {
    protected final EntityInsentient handle;
    private boolean baby;

    protected CraftZombie(EntityInsentient handle) {
        super(handle.world.getWorld(), new Location(handle.world.getWorld(), 0, 64, 0));
        this.handle = handle;
    }

    @Override
    public void setBaby(boolean flag) {
        baby = flag;
    }

    @Override
    public String describe() {
        return super.describe() + " baby=" + baby + " goals=" + handle.goals();
    }
}
