// Stand-in for the Minecraft server: a living entity's health, potion effects and helmet.
package org.bukkit.craftbukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public abstract class CraftLivingEntity extends CraftEntity implements LivingEntity {
    private final List<PotionEffect> effects = new ArrayList<>();
    private double health = 20;
    private ItemStack helmet;

    private final EntityEquipment equipment = new EntityEquipment() {
        @Override
        public void setHelmet(ItemStack item) {
            helmet = item == null ? null : item.clone();
        }

        @Override
        public ItemStack getHelmet() {
            return helmet == null ? null : helmet.clone();
        }
    };

    protected CraftLivingEntity(CraftWorld world, Location location) {
        super(world, location);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // Every effect is added, even a second one of a type that is already active; Bukkit
        // refuses that unless the effect is forced.
        return effects.add(effect);
    }

    @Override
    public EntityEquipment getEquipment() {
        return equipment;
    }

    public void damage(double amount) {
        health -= amount;
        if (health <= 0) {
            remove();
        }
    }

    @Override
    public String describe() {
        return super.describe() + " health=" + health + (effects.isEmpty() ? "" : " effects=" + effects)
                + (helmet == null ? "" : " helmet=" + helmet);
    }
}
