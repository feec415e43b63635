// Stand-in for the Minecraft server: CraftBukkit's player inventory; the first slot is the one in hand.
package org.bukkit.craftbukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike CraftBukkit, addItem never merges stacks, and the hand is always slot 0, not the selected
 * hotbar slot.
 */
public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
    private static final int SIZE = 36;

    public CraftInventoryPlayer() {
        super("container.inventory", SIZE);
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            int slot = 0;
            while (slot < SIZE && getItem(slot) != null) {
                slot++;
            }
            if (slot < SIZE) {
                setItem(slot, stacks[i]);
            } else {
                left.put(i, stacks[i]);
            }
        }
        return left;
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack hand = getItem(0);
        return hand == null ? new ItemStack(Material.AIR) : hand;
    }
}
