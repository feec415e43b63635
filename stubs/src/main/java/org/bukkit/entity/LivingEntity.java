// Stand-in for the Minecraft server: the Bukkit API's living entity.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    boolean addPotionEffect(PotionEffect effect);

    EntityEquipment getEquipment();
}
