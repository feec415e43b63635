// Stand-in for the Minecraft server: the Bukkit API's snowball.
package org.bukkit.entity;

public interface Snowball extends Entity {
}
