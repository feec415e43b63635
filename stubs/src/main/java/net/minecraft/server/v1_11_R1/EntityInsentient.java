// Stand-in for the Minecraft server: the NMS mob of version v1_11_R1.
package net.minecraft.server.v1_11_R1;

public abstract class EntityInsentient extends net.minecraft.server.EntityInsentient {
    protected EntityInsentient(World world) {
        super(world);
    }
}
