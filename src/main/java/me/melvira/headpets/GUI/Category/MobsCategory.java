/*
 * Builds two 45-slot chest menus per player that list mob-style pet heads inside a frame of glass
 * panes. getInventory fills page one and getInventoryP2 fills page two, each caching its inventory
 * in its own per-player map and rewriting every slot it uses through addSkull. Page one carries a
 * next-page pane in its last slot, and page two carries a previous-page pane in the first slot of
 * its bottom row. addSkull names each item, gives it a one-line lore tag, then places it.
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

public class MobsCategory {

	/**
	 * Titles, pet names and page-button names all come from this Config instance, which is created
	 * together with this object.
	 */
	private Config config = new Config();
	
	/**
	 * The two pages are cached separately and with weak keys. A player can therefore hold both
	 * pages, and each page is rebuilt on its own once its entry is dropped.
	 */
	private Map<Player, Inventory> inventoriesPageOne = new WeakHashMap<>();
	private Map<Player, Inventory> inventoriesPageTwo = new WeakHashMap<>();
	
	/**
	 * Returns the cached page-one inventory for the player, or creates one. On every call it then
	 * overwrites the frame, the next-page pane and all 21 pet slots.
	 */
	public Inventory getInventory(Player player) {
		Inventory inv = inventoriesPageOne.get(player);
		
		if (inv == null) {
			// 45 is five rows of nine, so a slot number is row * 9 + column, counted from 0.
			inv = Bukkit.createInventory(null, 45, config.mobsMenuNamePageOne);
			inventoriesPageOne.put(player, inv);
		}

		// The frame is the top row 0–8, the side pairs 9/17, 18/26 and 27/35, and the bottom row
		// 36–44. Filler panes use damage value 7 and a blank name.
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 0, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 1, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 2, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 3, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 4, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 5, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 6, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 7, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 8, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 9, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 17, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 18, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 26, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 27, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 35, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 36, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 37, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 38, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 39, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 40, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 41, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 42, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 43, " ", "§0§kGLASS");
		// The last slot, 44 (row 4, column 8), holds a pane with damage value 14 named from
		// config. Its lore tag is the same as the filler's, so only its name and slot set it
		// apart.
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14), 44, config.nextPageItemName, "§0§kGLASS");

		// These calls are not in slot order, but together they cover each inner slot 10–16, 19–25
		// and 28–34 exactly once. If you add a pet, it needs a new page or a slot taken from this
		// set. If petSkulls lacks an entry, get returns null and addSkull throws a
		// NullPointerException.
		addSkull(inv, SkinList.petSkulls.get(TypePet.BEAR), 29, config.BEAR, "§0§kBEAR");
		addSkull(inv, SkinList.petSkulls.get(TypePet.BEE), 10, config.BEE, "§0§kBEE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.FROG), 11, config.FROG, "§0§kFROG");
		addSkull(inv, SkinList.petSkulls.get(TypePet.HEDGEHOG), 12, config.HEDGEHOG, "§0§kHEDGEHOG");
		addSkull(inv, SkinList.petSkulls.get(TypePet.RABBIT), 13, config.RABBIT, "§0§kRABBIT");
		addSkull(inv, SkinList.petSkulls.get(TypePet.TURTLE), 14, config.TURTLE, "§0§kTURTLE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.ELEPHANT), 15, config.ELEPHANT, "§0§kELEPHANT");
		addSkull(inv, SkinList.petSkulls.get(TypePet.MONKEY), 16, config.MONKEY, "§0§kMONKEY");
		addSkull(inv, SkinList.petSkulls.get(TypePet.PANDA), 32, config.PANDA, "§0§kPANDA");
		addSkull(inv, SkinList.petSkulls.get(TypePet.TIGER), 30, config.TIGER, "§0§kTIGER");
		addSkull(inv, SkinList.petSkulls.get(TypePet.BIRD), 19, config.BIRD, "§0§kBIRD");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CAT), 20, config.CAT, "§0§kCAT");
		addSkull(inv, SkinList.petSkulls.get(TypePet.DOG), 21, config.DOG, "§0§kDOG");
		addSkull(inv, SkinList.petSkulls.get(TypePet.FERRET), 22, config.FERRET, "§0§kFERRET");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHICKEN), 23, config.CHICKEN, "§0§kCHICKEN");
		addSkull(inv, SkinList.petSkulls.get(TypePet.COW), 24, config.COW, "§0§kCOW");
		addSkull(inv, SkinList.petSkulls.get(TypePet.PIG), 25, config.PIG, "§0§kPIG");
		addSkull(inv, SkinList.petSkulls.get(TypePet.DOLPHIN), 33, config.DOLPHIN, "§0§kDOLPHIN");
		addSkull(inv, SkinList.petSkulls.get(TypePet.PENGUIN), 31, config.PENGUIN, "§0§kPENGUIN");
		// The tag here contains a space where the enum constant has an underscore, and the same
		// holds for HERMIT_CRAB below. Any code that compares tags with constant names has to
		// account for this.
		addSkull(inv, SkinList.petSkulls.get(TypePet.POLAR_BEAR), 28, config.POLAR_BEAR, "§0§kPOLAR BEAR");
		addSkull(inv, SkinList.petSkulls.get(TypePet.HERMIT_CRAB), 34, config.HERMIT_CRAB, "§0§kHERMIT CRAB");

		return inv;
	}
	
	/**
	 * Works like getInventory but uses the second map and title. Only the frame and six pets are
	 * rewritten here, so slot 16, row 19–25 and row 28–34 keep whatever the inventory already
	 * holds.
	 */
	public Inventory getInventoryP2(Player player) {
		Inventory invP2 = inventoriesPageTwo.get(player);
		
		if(invP2 == null) {
			// A new page-two inventory starts empty, so on first use the inner slots beyond 10–15
			// show nothing.
			invP2 = Bukkit.createInventory(null, 45, config.mobsMenuNamePageTwo);
			inventoriesPageTwo.put(player, invP2);
		}
		
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 0, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 1, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 2, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 3, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 4, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 5, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 6, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 7, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 8, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 9, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 17, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 18, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 26, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 27, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 35, " ", "§0§kGLASS");
		// Slot 36 (row 4, column 0) holds a pane with damage value 5 named from config. It mirrors
		// the next-page pane on page one, and its lore tag again matches the filler's.
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5), 36, config.previousPageItemName, "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 37, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 38, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 39, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 40, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 41, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 42, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 43, " ", "§0§kGLASS");
		addSkull(invP2, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 44, " ", "§0§kGLASS");

		// Six pets fill the first inner row from slot 10 to 15, leaving slot 16 as the next free
		// slot for another pet on this page.
		addSkull(invP2, SkinList.petSkulls.get(TypePet.KOALA), 10, config.KOALA, "§0§kKOALA");
		addSkull(invP2, SkinList.petSkulls.get(TypePet.CLOWNFISH), 11, config.CLOWNFISH, "§0§kCLOWNFISH");
		addSkull(invP2, SkinList.petSkulls.get(TypePet.REGULARFISH), 12, config.REGULARFISH, "§0§kREGULARFISH");
		addSkull(invP2, SkinList.petSkulls.get(TypePet.SALMONFISH), 13, config.SALMONFISH, "§0§kSALMONFISH");
		addSkull(invP2, SkinList.petSkulls.get(TypePet.ENDEREYE), 14, config.ENDEREYE, "§0§kENDEREYE");
		addSkull(invP2, SkinList.petSkulls.get(TypePet.SEAGULL), 15, config.SEAGULL, "§0§kSEAGULL");

		return invP2;
	}

	/**
	 * Modifies the passed ItemStack in place and then stores it in the slot. For pets, that item
	 * is the object returned by the SkinList map lookup.
	 */
	public void addSkull(Inventory inv, ItemStack item, int slot, String name, String lore) {
		ItemMeta itemmeta = item.getItemMeta();
		
		itemmeta.setDisplayName(name);
		itemmeta.setLore(Arrays.asList(lore));
		// The meta copy must be written back for the name and lore to take effect. Setting them on
		// itemmeta alone does not change the item.
		item.setItemMeta(itemmeta);
		
		inv.setItem(slot, item);
	}
}
