/*
 * Builds the nine-slot editor menu for a player's current pet. It shows remove and ride icons, a
 * size icon chosen from the stored size, and a name tag when renaming is enabled. EventGUI acts on
 * these icons by their material.
 */
package me.melvira.headpets.GUI;

import java.util.Arrays;

import me.melvira.headpets.Configs.Config;
import me.melvira.headpets.Configs.PetsConfig;
import me.melvira.headpets.Main;
import me.melvira.headpets.Pets.PetManage;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PetEditorGUI {
	
	private Config config = new Config();
	
	public Inventory getPetMenu(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, config.petMenuEditorName);
		String playerName = player.getName();
		// Requires an existing pet, as EventGUI checks before calling; its "petType" metadata
		// selects the config path.
		String type = PetManage.getPet(player).getMetadata("petType").get(0).asString();
		craftItem(inv, Material.LAVA_BUCKET, 1, config.removePetGUI);
		craftItem(inv, Material.SADDLE, 3, config.ridePet);
		// Path is "<TYPE>_PETS.<uuid>.<name>.size"; unset means "normal", and a value other than
		// normal or baby leaves slot 5 empty.
		String sizePet = PetsConfig.getInstance().getConfig().getString(type + "_PETS." + player.getUniqueId().toString() + "." + playerName +  ".size");
		if(sizePet == null)
			sizePet = "normal";

		if(sizePet.equals("normal")) {
			craftItem(inv, Material.MUSHROOM_SOUP, 5, config.sizeTitle, config.sizePetNormal);
		} else if(sizePet.equals("baby")) {
			craftItem(inv, Material.BOWL, 5, config.sizeTitle, config.sizePetBaby);
		}

		if(Main.getInstance().getConfig().getBoolean("enablePetRename")) {
			// A saved petName is shown with a colour prefix; otherwise a no-name label invites
			// naming.
			if(PetsConfig.getInstance().getConfig().get(type + "_PETS." + player.getUniqueId().toString() + "." + playerName + ".petName") != null) {
				String name = PetsConfig.getInstance().getConfig().getString(type + "_PETS." + player.getUniqueId().toString() + "." + playerName + ".petName");
				craftItem(inv, Material.NAME_TAG, 7, "§6" + name, config.clickForRename);
			} else {
				craftItem(inv, Material.NAME_TAG, 7, config.noName, config.clickForName);
			}
		}
		return inv;
	}
	
	/**
	 * Each varargs lore entry becomes one lore line, in order.
	 */
	public void craftItem(Inventory inv, Material material, int slot, String name, String... lore) {
		ItemStack item = new ItemStack(material);
		ItemMeta itemmeta = item.getItemMeta();
		itemmeta.setDisplayName(name);
		itemmeta.setLore(Arrays.asList(lore));
		item.setItemMeta(itemmeta);
		inv.setItem(slot, item);
	}
	
}
