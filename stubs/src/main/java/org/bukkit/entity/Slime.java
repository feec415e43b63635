// Stand-in for the Minecraft server: the Bukkit API's slime.
package org.bukkit.entity;

public interface Slime extends LivingEntity {
}
