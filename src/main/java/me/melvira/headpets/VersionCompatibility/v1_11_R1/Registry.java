package me.melvira.headpets.VersionCompatibility.v1_11_R1;

import net.minecraft.server.v1_11_R1.EntityInsentient;
import net.minecraft.server.v1_11_R1.EntityTypes;
import net.minecraft.server.v1_11_R1.MinecraftKey;

public class Registry {

    /**
     * Enters the custom class in the entity registry under the name and id, so the server knows how to save
     * and show it.
     */
    public void registerEntity(String name, int id, Class<? extends EntityInsentient> customClass) {
        EntityTypes.b.a(id, new MinecraftKey(name), customClass);
    }
}
