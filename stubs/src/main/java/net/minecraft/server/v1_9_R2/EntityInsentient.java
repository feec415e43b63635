// Stand-in for the Minecraft server: the NMS mob of version v1_9_R2.
package net.minecraft.server.v1_9_R2;

public abstract class EntityInsentient extends net.minecraft.server.EntityInsentient {
    protected EntityInsentient(World world) {
        super(world);
    }
}
