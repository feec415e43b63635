// Stand-in for the Minecraft server: what every entity of the stand-in holds (id, place, metadata, name,
// passenger and vehicle) and its walk towards a point, one step a tick.
package org.bukkit.craftbukkit.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.metadata.MetadataValue;

public abstract class CraftEntity implements Entity {
    private static final double WALK_STEP = 0.23;

    private final int id;
    private final CraftWorld world;
    private final Map<String, MetadataValue> metadata = new TreeMap<>();
    protected UUID uniqueId = UUID.randomUUID();
    private Location location;
    private CraftEntity passenger;
    private CraftEntity vehicle;
    private String customName;
    private boolean dead;
    private int fireTicks;
    private Location walkTarget;
    private double walkSpeed;

    protected CraftEntity(CraftWorld world, Location location) {
        this.world = world;
        this.location = location.clone();
        id = world.nextEntityId();
    }

    public int getEntityId() {
        return id;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Location getLocation() {
        return vehicle != null ? vehicle.getLocation() : location.clone();
    }

    public void setLocation(Location location) {
        this.location = location.clone();
    }

    @Override
    public CraftWorld getWorld() {
        return world;
    }

    @Override
    public boolean teleport(Location to) {
        if (passenger != null || dead) {
            return false;
        }
        leaveVehicle();
        location = to.clone();
        return true;
    }

    @Override
    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    @Override
    public Entity getPassenger() {
        return passenger;
    }

    @Override
    public boolean setPassenger(Entity rider) {
        eject();
        CraftEntity entity = (CraftEntity) rider;
        entity.leaveVehicle();
        passenger = entity;
        entity.vehicle = this;
        return true;
    }

    @Override
    public boolean isEmpty() {
        return passenger == null;
    }

    @Override
    public boolean eject() {
        if (passenger == null) {
            return false;
        }
        passenger.location = getLocation();
        passenger.vehicle = null;
        passenger = null;
        return true;
    }

    public CraftEntity getVehicle() {
        return vehicle;
    }

    public boolean leaveVehicle() {
        return vehicle != null && vehicle.eject();
    }

    @Override
    public boolean isInsideVehicle() {
        return vehicle != null;
    }

    @Override
    public void remove() {
        dead = true;
        eject();
        leaveVehicle();
        world.remove(this);
    }

    @Override
    public boolean isValid() {
        return !dead;
    }

    @Override
    public void setCustomName(String name) {
        customName = name;
    }

    /**
     * The flag is dropped, and describe never shows it, unlike Bukkit, where it decides whether
     * the custom name shows above the entity.
     */
    @Override
    public void setCustomNameVisible(boolean flag) {
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    @Override
    public void setMetadata(String key, MetadataValue value) {
        // One value is kept per key, so a second setMetadata replaces the first whatever plugin
        // owns it; Bukkit keeps a value for each owning plugin and replaces only one from the same
        // plugin.
        metadata.put(key, value);
    }

    @Override
    public List<MetadataValue> getMetadata(String key) {
        MetadataValue value = metadata.get(key);
        return value == null ? new ArrayList<MetadataValue>() : Collections.singletonList(value);
    }

    @Override
    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public void walkTo(Location target, double speed) {
        walkTarget = target.clone();
        walkSpeed = speed;
    }

    public void tick() {
        if (walkTarget == null || vehicle != null) {
            return;
        }
        double distance = location.distance(walkTarget);
        double step = WALK_STEP * walkSpeed;
        if (distance <= step) {
            location = walkTarget;
            walkTarget = null;
        } else {
            double part = step / distance;
            location.add((walkTarget.getX() - location.getX()) * part, (walkTarget.getY() - location.getY()) * part,
                    (walkTarget.getZ() - location.getZ()) * part);
        }
    }

    public String describe() {
        StringBuilder text = new StringBuilder("#" + id + " " + getClass().getSimpleName().replace("Craft", ""));
        text.append(" at ").append(getLocation());
        for (Map.Entry<String, MetadataValue> entry : metadata.entrySet()) {
            text.append(' ').append(entry.getKey()).append('=').append(entry.getValue().asString());
        }
        if (passenger != null) {
            text.append(" passenger=#").append(passenger.id);
        }
        if (vehicle != null) {
            text.append(" vehicle=#").append(vehicle.id);
        }
        if (customName != null) {
            text.append(" name=\"").append(customName).append('"');
        }
        if (fireTicks > 0) {
            text.append(" burning");
        }
        return text.toString();
    }
}
