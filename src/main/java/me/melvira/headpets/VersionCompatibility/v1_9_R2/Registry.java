package me.melvira.headpets.VersionCompatibility.v1_9_R2;

import me.melvira.headpets.VersionCompatibility.NmsReflection;

import net.minecraft.server.v1_9_R2.EntityInsentient;
import net.minecraft.server.v1_9_R2.EntityTypes;

public class Registry {

    /**
     * Enters the custom class in the entity registry under the name and id, keeping nmsClass's own entries.
     */
    public void registerEntity(String name, int id, Class<? extends EntityInsentient> nmsClass,
            Class<? extends EntityInsentient> customClass) {
        NmsReflection.registerEntity(EntityTypes.class, name, id, nmsClass, customClass);
    }
}
