/*
 * Builds a 45-slot chest menu per player that shows the Christmas pet heads inside a frame of
 * glass panes. getInventory looks up or creates the player's inventory and then rewrites every
 * slot it uses through addSkull. addSkull gives each item a display name and a one-line lore tag,
 * then places it. The per-player map is the only state the class keeps between calls.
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

public class ChristmasCategory {
	
	/**
	 * Each instance reads its own Config, so the menu title and pet names come from that object as
	 * it stood when this class was created.
	 */
	private Config config = new Config();
	
	/**
	 * Keys are held weakly, so a player's cached menu can be dropped once nothing else references
	 * that Player object. A later call then builds a fresh one.
	 */
	private Map<Player, Inventory> inventories = new WeakHashMap<>();
	
	/**
	 * Returns the same Inventory object on repeated calls for a player, but refills every listed
	 * slot each time. A reused menu therefore ends up with the same layout as a new one in those
	 * slots.
	 */
	public Inventory getInventory(Player player) {
		Inventory inv = inventories.get(player);

		if (inv == null) {
			// The size must be a multiple of 9, and 45 gives five rows of nine. Slot numbers below
			// are row * 9 + column, counted from 0.
			inv = Bukkit.createInventory(null, 45, config.christmasMenuName);
			inventories.put(player, inv);
		}

		// These panes use damage value 7 and a blank name. They cover the whole top row (0–8) and
		// the whole bottom row (36–44).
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
		// The frame's side edges are the pairs 9/17, 18/26 and 27/35. For example, 17 = 1 * 9 + 8
		// is the last column of row 1, and 18 = 2 * 9 + 0 is the first column of row 2.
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
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 44, " ", "§0§kGLASS");

		// The 21 pets fill every inner slot, 10–16, 19–25 and 28–34, which is three rows of seven
		// columns. If petSkulls has no entry for a type, get returns null and addSkull throws a
		// NullPointerException at getItemMeta.
		addSkull(inv, SkinList.petSkulls.get(TypePet.SANTA_CLAUS), 10, config.SANTA_CLAUS, "§0§kSANTA_CLAUS");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_PRESENT_BLUE), 11, config.CHRISTMAS_PRESENT_BLUE, "§0§kCHRISTMAS_PRESENT_BLUE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_PRESENT_GREEN), 12, config.CHRISTMAS_PRESENT_GREEN, "§0§kCHRISTMAS_PRESENT_GREEN");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_PRESENT_ORANGE), 13, config.CHRISTMAS_PRESENT_ORANGE, "§0§kCHRISTMAS_PRESENT_ORANGE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_PRESENT_PURPLE), 14, config.CHRISTMAS_PRESENT_PURPLE, "§0§kCHRISTMAS_PRESENT_PURPLE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_PRESENT_RED), 15, config.CHRISTMAS_PRESENT_RED, "§0§kCHRISTMAS_PRESENT_RED");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_PRESENT_PINK), 16, config.CHRISTMAS_PRESENT_PINK, "§0§kCHRISTMAS_PRESENT_PINK");
		addSkull(inv, SkinList.petSkulls.get(TypePet.ELF), 19, config.ELF, "§0§kELF");
		addSkull(inv, SkinList.petSkulls.get(TypePet.SNOWMAN), 20, config.SNOWMAN, "§0§kSNOWMAN");
		addSkull(inv, SkinList.petSkulls.get(TypePet.SNOW_GLOBE), 21, config.SNOW_GLOBE, "§0§kSNOW_GLOBE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.SNOW_HEAD), 22, config.SNOW_HEAD, "§0§kSNOW_HEAD");
		addSkull(inv, SkinList.petSkulls.get(TypePet.GINGER_BREAD_MAN), 23, config.GINGER_BREAD_MAN, "§0§kGINGER_BREAD_MAN");
		addSkull(inv, SkinList.petSkulls.get(TypePet.GINGER_BREAD_HOUSE), 24, config.GINGER_BREAD_HOUSE, "§0§kGINGER_BREAD_HOUSE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_TOY), 25, config.CHRISTMAS_TOY, "§0§kCHRISTMAS_TOY");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_MARIO), 28, config.CHRISTMAS_MARIO, "§0§kCHRISTMAS_MARIO");
		addSkull(inv, SkinList.petSkulls.get(TypePet.REINDEER), 29, config.REINDEER, "§0§kREINDEER");
		addSkull(inv, SkinList.petSkulls.get(TypePet.RUDOLF), 30, config.RUDOLF, "§0§kRUDOLF");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_BALL_GOLD), 31, config.CHRISTMAS_BALL_GOLD, "§0§kCHRISTMAS_BALL_GOLD");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_BALL_GREEN), 32, config.CHRISTMAS_BALL_GREEN, "§0§kCHRISTMAS_BALL_GREEN");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_BALL_BLUE), 33, config.CHRISTMAS_BALL_BLUE, "§0§kCHRISTMAS_BALL_BLUE");
		addSkull(inv, SkinList.petSkulls.get(TypePet.CHRISTMAS_BALL_RED), 34, config.CHRISTMAS_BALL_RED, "§0§kCHRISTMAS_BALL_RED");
		
		return inv;
	}

	/**
	 * Modifies the passed ItemStack in place and then stores it in the slot. For pets, that item
	 * is the object the SkinList map lookup returned.
	 */
	public void addSkull(Inventory inv, ItemStack item, int slot, String name, String lore) {
		ItemMeta itemmeta = item.getItemMeta();
		
		itemmeta.setDisplayName(name);
		// The lore is a single line holding the tag string. The glass panes all carry the same
		// tag, so only the name and slot tell them apart.
		itemmeta.setLore(Arrays.asList(lore));
		item.setItemMeta(itemmeta);
		
		inv.setItem(slot, item);
	}
}
