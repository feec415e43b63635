// Stand-in for the Minecraft server: CraftBukkit's inventory, a titled row of slots that keeps copies of the
// stacks set in it.
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps slots in a plain array rather than wrapping a server container as CraftBukkit does;
 * describe() is this stub's own.
 */
public class CraftInventory implements Inventory {
    private final String title;
    private final ItemStack[] items;

    public CraftInventory(String title, int size) {
        this.title = title;
        items = new ItemStack[size];
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null ? null : item.clone();
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        lines.add("\"" + title + "\"");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                lines.add("  " + slot + " " + items[slot]);
            }
        }
        return lines;
    }
}
