// Stand-in for the Minecraft server: the NMS navigation, which walks its entity to a point within 16 blocks
// and fails for one farther away.
package net.minecraft.server;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.CraftEntity;

public class NavigationAbstract {
    private static final double RANGE = 16;
    private final Entity entity;

    public NavigationAbstract(Entity entity) {
        this.entity = entity;
    }

    public boolean a(double x, double y, double z, double speed) {
        CraftEntity body = entity.getBukkitEntity();
        Location target = new Location(body.getWorld(), x, y, z);
        if (body.getLocation().distance(target) > RANGE) {
            return false;
        }
        body.walkTo(target, speed);
        return true;
    }
}
