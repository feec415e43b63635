// Stand-in for the Minecraft server: the Bukkit API's entity types, those the plug-in and the stand-in spawn.
package org.bukkit.entity;

public enum EntityType {
    SLIME, SNOWBALL
}
