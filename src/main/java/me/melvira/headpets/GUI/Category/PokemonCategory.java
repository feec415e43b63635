/*
 * Builds the 45-slot Pokemon pet menu for a player. getInventory keeps one inventory per player in
 * a weak map and repaints it on every call: a glass-pane border around 21 pet head items. Each
 * item goes through addSkull, which sets the display name and a single lore line before putting
 * the stack in its slot. Pet display names come from Config fields, and head stacks come from
 * SkinList.petSkulls keyed by TypePet.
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

public class PokemonCategory {

	/**
	 * Read for the menu title and for every pet's display name.
	 */
	private Config config = new Config();

	/**
	 * Weak keys let an entry drop once its Player object is no longer strongly referenced
	 * elsewhere, and each player gets a separate inventory.
	 */
	private Map<Player, Inventory> inventories = new WeakHashMap<Player, Inventory>();

	public Inventory getInventory(Player player) {
		// The title is applied only when the inventory is first created, so a later change to
		// pokemonMenuNamePageOne does not reach a cached inventory. The items below are rewritten
		// on every call, so each listed slot is restored when the menu is fetched again.
		Inventory inv = this.inventories.get(player);
		if(inv == null) {
			inv = Bukkit.createInventory(null, 45, config.pokemonMenuNamePageOne);
			this.inventories.put(player, inv);
		}

		// Glass Panes
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 0, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 1, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 2, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 3, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 4, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 5, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 6, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 7, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 8, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 9, " ", "§0§kGLASS"); //Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 17, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 18, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 26, " ", "§0§kGLASS"); // Glass

		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 27, " ", "§0§kGLASS"); // Glass

		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 35, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 36, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 37, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 38, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 39, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 40, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 41, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 42, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 43, " ", "§0§kGLASS"); // Glass
		this.addSkull(inv, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7), 44, " ", "§0§kGLASS"); // Glass


		// Skulls
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.POKEBALL), 10, config.POKEBALL, "§0§kPOKEBALL");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.MAGIKARP), 11, config.MAGIKARP, "§0§kMAGIKARP");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.SQUIRTLE), 12, config.SQUIRTLE, "§0§kSQUIRTLE");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.UNFEZANT), 13, config.UNFEZANT, "§0§kUNFEZANT");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.HYDREIGON), 14, config.HYDREIGON, "§0§kHYDREIGON");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.EELEKTROSS), 15, config.EELEKTROSS, "§0§kEELEKTROSS");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.SWANNA), 16, config.SWANNA, "§0§kSWANNA");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.MAGMAR), 19, config.MAGMAR, "§0§kMAGMAR");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.LIEPARD), 20, config.LIEPARD, "§0§kLIEPARD");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.LILLIGANT), 21, config.LILLIGANT, "§0§kLILLIGANT");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.BISHARP), 22, config.BISHARP, "§0§kBISHARP");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.GYARADOS), 23, config.GYARADOS, "§0§kGYARADOS");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.BEARTIC), 24, config.BEARTIC, "§0§kBEARTIC");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.SCRAFTY), 25, config.SCRAFTY, "§0§kSCRAFTY");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.DARMANITAN), 28, config.DARMANITAN, "§0§kDARMANITAN");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.AXEW), 29, config.AXEW, "§0§kAXEW");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.PATRAT), 30, config.PATRAT, "§0§kPATRAT");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.THROH), 31, config.THROH, "§0§kTHROH");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.SAWK), 32, config.SAWK, "§0§kSAWK");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.ZEBSTRIKA), 33, config.ZEBSTRIKA, "§0§kZEBSTRIKA");
		this.addSkull(inv, SkinList.petSkulls.get(TypePet.SYLVEON), 34, config.SYLVEON, "§0§kSYLVEON");

		return inv;
	}

	/**
	 * Reads the stack's meta, sets the name and replaces the whole lore with a one-element list,
	 * writes the meta back, then places the stack. The stack passed in is itself changed, so a
	 * head taken from SkinList.petSkulls still carries this name and lore after the call.
	 */
	public void addSkull(Inventory inv, ItemStack item, int slot, String name, String lore) {
		ItemMeta itemmeta = item.getItemMeta();
		itemmeta.setDisplayName(name);
		itemmeta.setLore(Arrays.asList(lore));
		item.setItemMeta(itemmeta);
		inv.setItem(slot, item);
	}

}
