/*
 * Builds two 45-slot chest menus for each player that show letter heads, split over two pages.
 * Each getter looks up the player's inventory in its own weak map and creates it with the
 * configured title on first use. It then rewrites every slot it fills on each call: a pane border,
 * a page-switch pane and one letter head per inner slot. addSkull is the shared writer that gives
 * an item a display name and a one-line lore tag and puts it in a slot. The two pages are kept
 * apart, and nothing here links them beyond the names of their switch panes.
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
 * Holds its state per instance, so a player gets the same cached inventory back only when calls go
 * through the same AlphabetCategory object.
 */
public class AlphabetCategory {
	
	/**
	 * One Config per instance, read each time a getter runs. Item names therefore follow its
	 * current field values, but a menu title is read only when that player's inventory is first
	 * created.
	 */
	private Config config = new Config();
	/**
	 * One inventory per player per page. It is created on the first request and reused afterwards,
	 * and an entry goes once its player is gone, as the keys are held weakly.
	 */
	private Map<Player, Inventory> inventoriesPageOne = new WeakHashMap<Player, Inventory>();
	/**
	 * Kept apart from the page-one map so a player can hold both pages at once, each with its own
	 * title and contents.
	 */
	private Map<Player, Inventory> inventoriesPageTwo = new WeakHashMap<Player, Inventory>();

	/**
	 * On every call the page is refilled, and all 45 slots are written: 23 border panes, one
	 * next-page pane and 21 letters. Anything a player placed in any slot is replaced the next
	 * time this runs.
	 */
	public Inventory getInventoryPageOne(Player player) {
		
		Inventory inv = inventoriesPageOne.get(player);
		
		if (inv == null) {
			// The holder is null, and 45 means five rows of nine, so slot = row * 9 + column. The
			// title is fixed here, so a later change to the configured name does not reach an
			// inventory that already exists.
			inv = Bukkit.createInventory(null, 45, config.alphabetMenuNamePageOne);
			inventoriesPageOne.put(player, inv);
		}
	
        // The border covers slots 0-8 (top row), 9/17, 18/26 and 27/35 (left and right edges), and
        // 36-43 (bottom row). Each slot gets a fresh ItemStack, so no two slots share one item
        // object. The name is a single space and the lore tag ends in GLASS.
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
        
        // Slot 44, the bottom-right corner, is the next-page pane. It uses data value 14 instead
        // of 7 and the configured next-page name, but it has the same GLASS lore tag as the
        // border, so only the name and data value set it apart.
        addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14), 44, config.nextPageItemName, "\u00a70\u00a7kGLASS");
        
        
        // Letters fill the inner 7 x 3 grid. A goes to 10 (row 1, column 1), G to 16 (row 1,
        // column 7), H to 19 (row 2, column 1) and U to 34 (row 3, column 7). That grid holds 21
        // letters, so V-Z go to page two. Each lore tag names the letter's TypePet constant.
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_A), 10, config.A, "\u00a70\u00a7kLETTER_A");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_B), 11, config.B, "\u00a70\u00a7kLETTER_B");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_C), 12, config.C, "\u00a70\u00a7kLETTER_C");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_D), 13, config.D, "\u00a70\u00a7kLETTER_D");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_E), 14, config.E, "\u00a70\u00a7kLETTER_E");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_F), 15, config.F, "\u00a70\u00a7kLETTER_F");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_G), 16, config.G, "\u00a70\u00a7kLETTER_G");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_H), 19, config.H, "\u00a70\u00a7kLETTER_H");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_I), 20, config.I, "\u00a70\u00a7kLETTER_I");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_J), 21, config.J, "\u00a70\u00a7kLETTER_J");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_K), 22, config.K, "\u00a70\u00a7kLETTER_K");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_L), 23, config.L, "\u00a70\u00a7kLETTER_L");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_M), 24, config.M, "\u00a70\u00a7kLETTER_M");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_N), 25, config.N, "\u00a70\u00a7kLETTER_N");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_O), 28, config.O, "\u00a70\u00a7kLETTER_O");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_P), 29, config.P, "\u00a70\u00a7kLETTER_P");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_Q), 30, config.Q, "\u00a70\u00a7kLETTER_Q");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_R), 31, config.R, "\u00a70\u00a7kLETTER_R");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_S), 32, config.S, "\u00a70\u00a7kLETTER_S");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_T), 33, config.T, "\u00a70\u00a7kLETTER_T");
        addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_U), 34, config.U, "\u00a70\u00a7kLETTER_U");
        
        // The same Inventory object is returned for a given player each time, so whoever opens it
        // sees the freshly written contents.
        return inv;
        
	}
	
	/**
	 * Uses the same cache-then-refill steps as page one, with its own map and title. Only five
	 * letters are placed, so inner slots 15, 16, 19-25 and 28-34 are never set here and stay empty
	 * in a new inventory.
	 */
	public Inventory getInventoryPageTwo(Player player) {
		
		Inventory invPageTwo = inventoriesPageTwo.get(player);
		
		if (invPageTwo == null) {
			invPageTwo = Bukkit.createInventory(null, 45, config.alphabetMenuNamePageTwo);
			inventoriesPageTwo.put(player, invPageTwo);
		}
	
		// The border matches page one except at the bottom corners. Slot 36 becomes the
		// previous-page pane, and slot 44 is a plain border pane, since there is no third page.
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 0, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 1, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 2, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 3, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 4, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 5, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 6, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 7, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 8, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 9, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 17, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 18, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 26, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 27, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 35, " ", "\u00a70\u00a7kGLASS");
		
		
		// The previous-page pane sits at slot 36, the bottom-left corner. It uses data value 5 and
		// the configured name, and it shares the GLASS lore tag with the border.
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5), 36, config.previousPageItemName, "\u00a70\u00a7kGLASS");
	  
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 37, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 38, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 39, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 40, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 41, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 42, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 43, " ", "\u00a70\u00a7kGLASS");
		addSkull(invPageTwo, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 44, " ", "\u00a70\u00a7kGLASS");
	        
	        
        // V-Z take slots 10-14, the first five inner slots of row 1.
        addSkull(invPageTwo, SkinList.petSkulls.get(TypePet.LETTER_V), 10, config.V, "\u00a70\u00a7kLETTER_V");
        addSkull(invPageTwo, SkinList.petSkulls.get(TypePet.LETTER_W), 11, config.W, "\u00a70\u00a7kLETTER_W");
        addSkull(invPageTwo, SkinList.petSkulls.get(TypePet.LETTER_X), 12, config.X, "\u00a70\u00a7kLETTER_X");
        addSkull(invPageTwo, SkinList.petSkulls.get(TypePet.LETTER_Y), 13, config.Y, "\u00a70\u00a7kLETTER_Y");
        addSkull(invPageTwo, SkinList.petSkulls.get(TypePet.LETTER_Z), 14, config.Z, "\u00a70\u00a7kLETTER_Z");
	        
		return invPageTwo;
        
		}
	
	/**
	 * Works on any item, not only skulls. It replaces the display name and sets the lore to a
	 * one-entry list holding the tag. Bukkit's getItemMeta hands back a copy, so setItemMeta is
	 * needed for these changes to reach the item. The passed item itself is then placed in the
	 * slot, overwriting whatever was there.
	 */
	public void addSkull(Inventory inv, ItemStack item, int slot, String name, String lore) {
    ItemMeta itemmeta = item.getItemMeta();
    itemmeta.setDisplayName(name);
    itemmeta.setLore(Arrays.asList(lore));
    item.setItemMeta(itemmeta);
    inv.setItem(slot, item);
	}
	
}
