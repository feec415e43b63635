// Stand-in for the Minecraft server: the Bukkit API's inventory holder.
package org.bukkit.inventory;

public interface InventoryHolder {
}
