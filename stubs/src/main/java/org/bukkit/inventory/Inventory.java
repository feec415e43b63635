// Stand-in for the Minecraft server: the Bukkit API's inventory.
package org.bukkit.inventory;

public interface Inventory {
    String getName();

    void setItem(int index, ItemStack item);
}
