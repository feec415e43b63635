// Stand-in for the Minecraft server: a slime.
package org.bukkit.craftbukkit.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Slime;

public class CraftSlime extends CraftLivingEntity implements Slime {
    public CraftSlime(CraftWorld world, Location location) {
        super(world, location);
    }
}
