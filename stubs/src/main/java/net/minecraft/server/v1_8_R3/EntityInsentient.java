// Stand-in for the Minecraft server: the NMS mob of version v1_8_R3.
package net.minecraft.server.v1_8_R3;

public abstract class EntityInsentient extends net.minecraft.server.EntityInsentient {
    protected EntityInsentient(World world) {
        super(world);
    }
}
