// Stand-in for the Minecraft server: the NMS entity registry of version v1_11_R1.
package net.minecraft.server.v1_11_R1;

import net.minecraft.server.Entity;

public class EntityTypes {
    public static final RegistryMaterials<MinecraftKey, Class<? extends Entity>> b = new RegistryMaterials<>();

    static {
        b.a(54, new MinecraftKey("zombie"), EntityZombie.class);
    }
}
