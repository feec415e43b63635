// Stand-in for the Minecraft server: the Bukkit API's entity equipment.
package org.bukkit.inventory;

public interface EntityEquipment {
    void setHelmet(ItemStack helmet);

    ItemStack getHelmet();
}
