// Stand-in for the Minecraft server: the Bukkit API's listener.
package org.bukkit.event;

public interface Listener {
}
