package me.melvira.headpets.VersionCompatibility.v1_10_R1;

import me.melvira.headpets.VersionCompatibility.NmsReflection;

import net.minecraft.server.v1_10_R1.EntityInsentient;
import net.minecraft.server.v1_10_R1.EntityTypes;

public class Registry {

    /**
     * Enters the custom class in the entity registry under the name and id, keeping nmsClass's own entries.
     */
    public void registerEntity(String name, int id, Class<? extends EntityInsentient> nmsClass,
            Class<? extends EntityInsentient> customClass) {
        NmsReflection.registerEntity(EntityTypes.class, name, id, nmsClass, customClass);
    }
}
