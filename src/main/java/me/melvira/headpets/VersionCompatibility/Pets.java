package me.melvira.headpets.VersionCompatibility;

import java.util.UUID;

import org.bukkit.entity.Entity;

/**
 * What each server version's PetUtils does with the version's own pathfinding.
 */
public interface Pets {

    /**
     * Keeps the pet walking to its owner at the given speed while both are there.
     */
    void setToFollow(Entity pet, UUID owner, double speed);
}
