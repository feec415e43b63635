// Stand-in for the Minecraft server: the Bukkit API's human entity.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity {
    PlayerInventory getInventory();

    void openInventory(Inventory inventory);

    void closeInventory();
}
