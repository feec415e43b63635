// Stand-in for the Minecraft server: the NMS resource key of version v1_11_R1, "minecraft:" and a lower-case name.
package net.minecraft.server.v1_11_R1;

import java.util.Locale;

public class MinecraftKey {
    private final String name;

    public MinecraftKey(String name) {
        this.name = "minecraft:" + name.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MinecraftKey && name.equals(((MinecraftKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
