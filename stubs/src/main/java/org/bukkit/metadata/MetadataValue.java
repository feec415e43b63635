// Stand-in for the Minecraft server: the Bukkit API's metadata value.
package org.bukkit.metadata;

public interface MetadataValue {
    String asString();
}
