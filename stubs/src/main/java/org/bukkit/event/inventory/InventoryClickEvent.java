// Stand-in for the Minecraft server: the Bukkit API's inventory click event.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final ItemStack current;

    /**
     * Takes the clicker, inventory and item directly; Bukkit's takes an InventoryView, slot and
     * click kind.
     */
    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, ItemStack current) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.current = current;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getCurrentItem() {
        return current;
    }
}
