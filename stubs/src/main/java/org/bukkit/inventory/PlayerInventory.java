// Stand-in for the Minecraft server: the Bukkit API's player inventory.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory extends Inventory {
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack getItemInHand();
}
