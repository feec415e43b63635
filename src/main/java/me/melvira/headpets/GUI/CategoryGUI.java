/*
 * Builds the 36-slot category menu: a frame of glass panes around head items, one per pet
 * category. Each head carries a hidden lore marker, and EventGUI reads that marker to open the
 * matching category. The menu title comes from config, and EventGUI uses titles to recognise its
 * menus, so titles and markers have to stay in step with it. The other methods hand off to
 * per-category builders that create each player's page inventories.
 */
package me.melvira.headpets.GUI;

import java.util.Arrays;

import me.melvira.headpets.Configs.Config;
import me.melvira.headpets.GUI.Category.AlphabetCategory;
import me.melvira.headpets.GUI.Category.CharactersCategory;
import me.melvira.headpets.GUI.Category.ChristmasCategory;
import me.melvira.headpets.GUI.Category.MobsCategory;
import me.melvira.headpets.GUI.Category.PokemonCategory;
import me.melvira.headpets.Main;
import me.melvira.headpets.Pets.TypePet;
import me.melvira.headpets.SkinList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CategoryGUI {
	
	private Config config = new Config();
	/**
	 * One builder per category, created with this object and reused for every menu it opens.
	 */
	private PokemonCategory pokemonGUI = new PokemonCategory();
	private AlphabetCategory alphabetGUI = new AlphabetCategory();
	private CharactersCategory charactersGUI = new CharactersCategory();
	private MobsCategory mobsGUI = new MobsCategory();
	private ChristmasCategory christmas = new ChristmasCategory();
	
	public Inventory getInventory() {
		// 36 slots are four rows of nine; the title must equal config.categoryMenuName or EventGUI
		// will not treat clicks here as menu clicks.
		Inventory inv = Bukkit.createInventory(null, 36, config.categoryMenuName);
		
		// The panes fill slots 0 to 9, 17, 18, 26 and 27 to 35: the whole top and bottom rows plus
		// both ends of the two middle rows, leaving 10 to 16 and 19 to 25 free.
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 0, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 1, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 2, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 3, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 4, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 5, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 6, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 7, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 8, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 9, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 17, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 18, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 26, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 27, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 28, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 29, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 30, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 31, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 32, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 33, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 34, " ", "§0§kGLASS");
		addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7), 35, " ", "§0§kGLASS");
		
		// With the Christmas item enabled, five heads sit at 10, 13, 16, 20 and 24, with Santa in
		// the centre at 13; otherwise four heads use 11, 15, 21 and 23.
		if(Main.getInstance().getConfig().getBoolean("GUI.Items.Christmas.enable")) {
			// The lore marker, such as "§0§kalphabet", is compared exactly against the first lore
			// line in EventGUI.onClick, so both places must change together.
			addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_R), 16, config.itemAlphabet, "§0§kalphabet");
			addSkull(inv, SkinList.petSkulls.get(TypePet.PANDA), 10, config.itemMobs, "§0§kpanda");
			addSkull(inv, SkinList.petSkulls.get(TypePet.POKEBALL), 20, config.itemPokemon, "§0§kpokemon");
			addSkull(inv, SkinList.petSkulls.get(TypePet.SANTA_CLAUS), 13, config.itemChristmas, "§0§kSANTA_CLAUS");
			addSkull(inv, SkinList.petSkulls.get(TypePet.MARIO), 24, config.itemCharacters, "§0§kmario");
		} else {
			addSkull(inv, SkinList.petSkulls.get(TypePet.LETTER_R), 15, config.itemAlphabet, "§0§kalphabet");
			addSkull(inv, SkinList.petSkulls.get(TypePet.PANDA), 11, config.itemMobs, "§0§kpanda");
			addSkull(inv, SkinList.petSkulls.get(TypePet.POKEBALL), 21, config.itemPokemon, "§0§kpokemon");
			addSkull(inv, SkinList.petSkulls.get(TypePet.MARIO), 23, config.itemCharacters, "§0§kmario");
		}
		
		return inv;
	}
	
	/**
	 * Each of these calls asks its category builder for a fresh inventory for that player; the P1
	 * and P2 suffixes are the page numbers that EventGUI's page buttons switch between.
	 */
	public Inventory getPokemonP1(Player player) {
		return pokemonGUI.getInventory(player);
	}
	
	public Inventory getAlphabetP1(Player player) {
		return alphabetGUI.getInventoryPageOne(player);
	}
	
	public Inventory getAlphabetP2(Player player) {
		return alphabetGUI.getInventoryPageTwo(player);
	}
	
	public Inventory getCharactersP1(Player player) {
		return charactersGUI.getInventory(player);
	}
	
	public Inventory getMobGUIP1(Player player) {
		return mobsGUI.getInventory(player);
	}
	
	public Inventory getMobGUIP2(Player player) {
		return mobsGUI.getInventoryP2(player);
	}
	
	public Inventory getChristmasP1(Player player) {
		return christmas.getInventory(player);
	}
	
	/**
	 * Sets the given stack's display name and makes the lore exactly one line, the marker, then
	 * places that same stack in the slot, replacing what was there.
	 */
	public void addSkull(Inventory inv, ItemStack item, int slot, String name, String lore) {
		ItemMeta itemmeta = item.getItemMeta();
		itemmeta.setDisplayName(name);
		itemmeta.setLore(Arrays.asList(lore));
		item.setItemMeta(itemmeta);
		inv.setItem(slot, item);
	}
	
}
