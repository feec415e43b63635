// Stand-in for the Minecraft server: the Bukkit API's event priorities, called in this order.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, MONITOR
}
