/*
 * Builds one 45-slot chest menu for each player, showing 21 character heads inside a pane border.
 * getInventory fetches the player's inventory from a weak map or creates it with the configured
 * title. It then rewrites all 45 slots on every call through addSkull, which gives an item a
 * display name and a one-line lore tag and puts it in a slot.
 */
package me.melvira.headpets.GUI.Category;

import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.Map;

import me.melvira.headpets.Configs.Config;
import me.melvira.headpets.Pets.TypePet;
import me.melvira.headpets.SkinList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds its state per instance, so a player gets the same cached inventory back only through the
 * same CharactersCategory object.
 */
public class CharactersCategory {

	/**
	 * Read on every call for the head names, but the menu title is read only when an inventory is
	 * first created.
	 */
	private Config config = new Config();
	/**
	 * One inventory per player, created on first request and reused afterwards. An entry goes
	 * once its player is gone, as the keys are held weakly.
	 */
	private Map<Player, Inventory> inventories = new WeakHashMap<Player, Inventory>();

	/**
	 * Each call writes 24 border panes and 21 heads, covering all 45 slots. This menu has no
	 * page-switch pane, so slot 44 is a plain border pane, and any item a player left in a slot is
	 * replaced on the next call.
	 */
	public Inventory getInventory(Player player) {
		
		Inventory inv = inventories.get(player);
		
		if (inv == null) {
			// The title is fixed at creation, so a later change to the configured name does not
			// reach an existing inventory. 45 slots means five rows of nine, so slot = row * 9 +
			// column.
			inv = Bukkit.createInventory(null, 45, config.charactersMenuName);
			inventories.put(player, inv);
		}
	
        // The border covers the top row 0-8, the edge pairs 9/17, 18/26 and 27/35, and the bottom
        // row 36-44. Each slot gets a fresh pane with a single-space name and the GLASS lore tag.
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 0, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 1, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 2, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 3, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 4, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 5, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 6, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 7, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 8, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 9, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 17, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 18, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 26, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 27, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 35, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 36, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 37, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 38, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 39, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 40, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 41, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 42, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 43, " ", "\u00a70\u00a7kGLASS");
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 44, " ", "\u00a70\u00a7kGLASS");
        
        
        // Heads fill the inner 7 x 3 grid: slots 10-16 (Mario to Spongebob), 19-25 (R2D2 to
        // Bowser) and 28-34 (Joker to Groot). Each lore tag is the head's TypePet constant name.
        addSkull(inv, SkinList.petSkulls.get(TypePet.MARIO), 10, config.MARIO, "\u00a70\u00a7kMARIO");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LUIGI), 11, config.LUIGI, "\u00a70\u00a7kLUIGI");
        addSkull(inv, SkinList.petSkulls.get(TypePet.YOSHI), 12, config.YOSHI, "\u00a70\u00a7kYOSHI");
        addSkull(inv, SkinList.petSkulls.get(TypePet.FREDDY), 13, config.FREDDY, "\u00a70\u00a7kFREDDY");
        addSkull(inv, SkinList.petSkulls.get(TypePet.MASTERCHIEF), 14, config.MASTERCHIEF , "\u00a70\u00a7kMASTERCHIEF");
        addSkull(inv, SkinList.petSkulls.get(TypePet.PATRICK), 15, config.PATRICK , "\u00a70\u00a7kPATRICK");
        addSkull(inv, SkinList.petSkulls.get(TypePet.SPONGEBOB), 16, config.SPONGEBOB, "\u00a70\u00a7kSPONGEBOB");
        addSkull(inv, SkinList.petSkulls.get(TypePet.R2D2), 19, config.R2D2, "\u00a70\u00a7kR2D2");
        addSkull(inv, SkinList.petSkulls.get(TypePet.DARTHVADER), 20, config.DARTHVADER, "\u00a70\u00a7kDARTHVADER");
        addSkull(inv, SkinList.petSkulls.get(TypePet.DEADPOOL), 21, config.DEADPOOL, "\u00a70\u00a7kDEADPOOL");
        addSkull(inv, SkinList.petSkulls.get(TypePet.GOOMBA), 22, config.GOOMBA, "\u00a70\u00a7kGOOMBA");
        addSkull(inv, SkinList.petSkulls.get(TypePet.WHEATLEY), 23, config.WHEATLEY, "\u00a70\u00a7kWHEATLEY");
        addSkull(inv, SkinList.petSkulls.get(TypePet.SONIC), 24, config.SONIC, "\u00a70\u00a7kSONIC");
        addSkull(inv, SkinList.petSkulls.get(TypePet.BOWSER), 25, config.BOWSER, "\u00a70\u00a7kBOWSER");
        addSkull(inv, SkinList.petSkulls.get(TypePet.JOKER), 28, config.JOKER, "\u00a70\u00a7kJOKER");
        addSkull(inv, SkinList.petSkulls.get(TypePet.BATMAN), 29, config.BATMAN, "\u00a70\u00a7kBATMAN");
        addSkull(inv, SkinList.petSkulls.get(TypePet.STORM), 30, config.STORM, "\u00a70\u00a7kSTORM");
        addSkull(inv, SkinList.petSkulls.get(TypePet.CAPTAINAMERICA), 31, config.CAPTAINAMERICA, "\u00a70\u00a7kCAPTAINAMERICA");
        addSkull(inv, SkinList.petSkulls.get(TypePet.WARIO), 32, config.WARIO, "\u00a70\u00a7kWARIO");
        addSkull(inv, SkinList.petSkulls.get(TypePet.STITCH), 33, config.STITCH, "\u00a70\u00a7kSTITCH");
        addSkull(inv, SkinList.petSkulls.get(TypePet.GROOT), 34, config.GROOT, "\u00a70\u00a7kGROOT");
        
        // The same cached object is returned for this player each time, now holding the refreshed
        // contents.
        return inv;
        
	}
	
	/**
	 * This is a separate copy of AlphabetCategory's writer, so a change to one does not affect the
	 * other. It sets the name and a one-entry lore list, writes the meta back so the change takes
	 * effect, and puts the passed item into the slot.
	 */
	public void addSkull(Inventory inv, ItemStack item, int slot, String name, String lore) {
    ItemMeta itemmeta = item.getItemMeta();
    itemmeta.setDisplayName(name);
    itemmeta.setLore(Arrays.asList(lore));
    item.setItemMeta(itemmeta);
    inv.setItem(slot, item);
	}
	
}
