// Stand-in for the Minecraft server: the Bukkit API's entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;

/**
 * Declares only a small part of Bukkit's Entity methods.
 */
public interface Entity extends Metadatable {
    UUID getUniqueId();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    boolean teleport(Entity destination);

    Entity getPassenger();

    boolean setPassenger(Entity passenger);

    boolean isEmpty();

    boolean eject();

    boolean isInsideVehicle();

    void remove();

    boolean isValid();

    void setCustomName(String name);

    void setCustomNameVisible(boolean flag);
}
