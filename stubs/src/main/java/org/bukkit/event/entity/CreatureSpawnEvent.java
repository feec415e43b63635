// Stand-in for the Minecraft server: the Bukkit API's creature spawn event.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;

public class CreatureSpawnEvent extends EntityEvent implements Cancellable {
    public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) {
        super(entity);
    }

    public enum SpawnReason {
        CUSTOM
    }
}
