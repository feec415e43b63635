/*
 * Handles player input for all the plugin's menus. Right-clicking with a bone whose name contains
 * the selector text opens the category menu. Right-clicking one's own pet opens the editor menu,
 * if enabled. Clicks inside any menu recognised by its title are cancelled and turned into
 * actions: remove, ride, resize or rename the pet, open a category or page, or spawn the clicked
 * pet type. Renaming only sets a naming-mode entry, which the chat listener finishes.
 */
package me.melvira.headpets.GUI;

import me.melvira.headpets.Configs.Config;
import me.melvira.headpets.Configs.PetsConfig;
import me.melvira.headpets.HeadPets;
import me.melvira.headpets.Main;
import me.melvira.headpets.Pets.PetManage;
import me.melvira.headpets.Pets.TypePet;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventGUI implements Listener {

	private Config config = new Config();
	/**
	 * A single category menu builder is shared by all click handling in this listener.
	 */
	private CategoryGUI gui = new CategoryGUI();
	private PetEditorGUI editorGui = new PetEditorGUI();
	
	@EventHandler
	public void on(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();
		// hasItemMeta and hasDisplayName are tested first, so bones without a name never reach the
		// display-name check.
		if(player.getInventory().getItemInHand().getType() == Material.BONE && (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) && player.getInventory().getItemInHand().hasItemMeta() && player.getInventory().getItemInHand().getItemMeta().hasDisplayName() && player.getInventory().getItemInHand().getItemMeta().getDisplayName().contains(config.petSelector)) {
			player.openInventory(gui.getInventory());
		}
	}
	
	@EventHandler
	public void on(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();
		// The editor opens only for the clicker's own pet and only while rightClickMenu is true in
		// the config.
		if(PetManage.getPet(player) != null && PetManage.getPet(player) == event.getRightClicked() && Main.getInstance().getConfig().getBoolean("rightClickMenu")) {
			player.openInventory(editorGui.getPetMenu(player));
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		HumanEntity entity = event.getWhoClicked();
		if (entity instanceof Player) {
			Player player = (Player) entity;
			// Menus are recognised by their exact titles alone; the cancel below stops any item
			// being taken out or moved.
			if (event.getInventory().getName().equals(config.categoryMenuName) || event.getInventory().getName().equals(config.petMenuEditorName) ||
					event.getInventory().getName().equals(config.mobsMenuNamePageOne) || event.getInventory().getName().equals(config.mobsMenuNamePageTwo) || 
					event.getInventory().getName().equals(config.pokemonMenuNamePageOne) || event.getInventory().getName().equals(config.charactersMenuName) ||
					event.getInventory().getName().equals(config.alphabetMenuNamePageOne) || event.getInventory().getName().equals(config.christmasMenuName) ||
					event.getInventory().getName().equals(config.alphabetMenuNamePageTwo)) {
				event.setCancelled(true);
				ItemStack cItem = event.getCurrentItem();
				// Editor actions are chosen by the clicked item's material, matching the icons
				// PetEditorGUI places.
				if(event.getInventory().getName().equals(config.petMenuEditorName)) {
					if (cItem != null && cItem.getType() == Material.LAVA_BUCKET) {
						player.closeInventory();
						new PetManage().removePet(player, false);
						player.sendMessage(Main.getInstance().prefix + config.removePet);
					}
					
					if (cItem != null && cItem.getType() == Material.SADDLE) {
						player.closeInventory();
						// Riding is refused on v1_8_R3 servers; on other versions it needs the
						// headpets.ride permission and an existing pet.
						if (HeadPets.getVersion().equals("v1_8_R3")) {
							player.sendMessage(config.rideError1_8);
							event.setCancelled(true);
						} else {
							if (player.hasPermission("headpets.ride")) {
								if(PetManage.getPet(player) != null) {
									// An existing passenger is ejected, which frees the seat for
									// the owner. One that is not a player is removed as well.
									if(!PetManage.getPet(player).isEmpty()) {
										// A passenger that is not a player is removed as well as
										// ejected, which frees the seat for the owner.
										if(!(PetManage.getPet(player).getPassenger() instanceof Player)) PetManage.getPet(player).getPassenger().remove();
										PetManage.getPet(player).eject();
									}
									PetManage.getPet(player).setPassenger(player);
								} else {
									player.sendMessage(config.unknownPet);
								}
							} else {
								player.sendMessage(config.noPerm);
							}
						}
					}
					
					// PetEditorGUI shows the bowl while the pet is baby and the soup while it is
					// normal, so clicking the icon switches to the other size.
					if (cItem != null && cItem.getType() == Material.BOWL) {
						player.closeInventory();
						if (player.hasPermission("headpets.size")) {
							TypePet type = PetManage.getPetType(player);
							new PetManage().sizePet(player, type, "normal");
						}
					}

					if (cItem != null && cItem.getType() == Material.MUSHROOM_SOUP) {
						player.closeInventory();
						if (player.hasPermission("headpets.size")) {
							TypePet type = PetManage.getPetType(player);
							new PetManage().sizePet(player, type, "baby");
						}
					}
					
					if(cItem != null && cItem.getType() == Material.NAME_TAG) {
						player.closeInventory();
						if(Main.getInstance().getConfig().getBoolean("enablePetRename")) {
							if(player.hasPermission("headpets.name")) {
								player.sendMessage(Main.getInstance().prefix + config.insertName);
								player.sendMessage(config.maxLetter);
								// The pet type is stored in naming mode here; Events.changeName
								// takes the next chat message as the name.
								HeadPets.namingPet.put(player, PetManage.getPetType(player));
							} else {
								player.sendMessage(config.noPerm);
							}
						} else {
							player.sendMessage(config.petRenameDisableMsg);
						}
					}
				}
				
				// Skull clicks either route from the category menu by lore marker or spawn a pet
				// from any category page.
				if(cItem != null && cItem.getType() == Material.SKULL_ITEM && cItem.hasItemMeta()) {
					if(event.getInventory().getName().equals(config.categoryMenuName)) {
						if(cItem.getItemMeta().getLore().get(0).equals("§0§kpokemon")) {
							player.openInventory(gui.getPokemonP1(player));
						}
						if(cItem.getItemMeta().getLore().get(0).equals("§0§kpanda")) {
							player.openInventory(gui.getMobGUIP1(player));
						}
						if(cItem.getItemMeta().getLore().get(0).equals("§0§kmario")) {
							player.openInventory(gui.getCharactersP1(player));
						}
						if(cItem.getItemMeta().getLore().get(0).equals("§0§kalphabet")) {
							player.openInventory(gui.getAlphabetP1(player));
						}
						if(cItem.getItemMeta().getLore().get(0).equals("§0§kSANTA_CLAUS")) {
							player.openInventory(gui.getChristmasP1(player));
						}
					} else {
						// The first lore line becomes the type name, for example "Letter r" gives
						// "LETTER_R" and the permission "headpets.letter_r"; TypePet.valueOf
						// throws unless the text matches a constant exactly.
						String typeName = ChatColor.stripColor(cItem.getItemMeta().getLore().get(0).replaceAll(" ", "_").toUpperCase());
						player.closeInventory();
						if (player.hasPermission("headpets." + typeName.toLowerCase().replaceAll(" ", ""))) {
							TypePet type = TypePet.valueOf(typeName);
							
							String playerName = player.getName();
							String sizePet = PetsConfig.getInstance().getConfig().getString(type + "_PETS." + player.getUniqueId().toString() + "." + playerName + ".size");
							if(sizePet == null)
								sizePet = "normal";
							
							// Only a stored size of "normal" or "baby" leads to a pet being
							// created; with no size stored, "normal" is used.
							if(sizePet.equals("normal"))
								new PetManage().createPet(player, type, "normal");
							else if(sizePet.equals("baby"))
								new PetManage().createPet(player, type, "baby");
							player.sendMessage(Main.getInstance().prefix + config.spawnPet);
						} else {
							player.sendMessage(config.noPerm);
						}
					}
				} else if(cItem != null && cItem.getType() == Material.STAINED_GLASS_PANE) {
					// Page buttons are told apart by display name and the current menu title; a
					// first-page title opens page two and vice versa.
					if(cItem.getItemMeta().getDisplayName().equals(config.nextPageItemName)) {
						if(event.getInventory().getName().equals(config.mobsMenuNamePageOne)) entity.openInventory(gui.getMobGUIP2(player));
						if(event.getInventory().getName().equals(config.alphabetMenuNamePageOne)) entity.openInventory(gui.getAlphabetP2(player));
					} else if(cItem.getItemMeta().getDisplayName().equals(config.previousPageItemName)) {
						if(event.getInventory().getName().equals(config.mobsMenuNamePageTwo)) entity.openInventory(gui.getMobGUIP1(player));
						if(event.getInventory().getName().equals(config.alphabetMenuNamePageTwo)) entity.openInventory(gui.getAlphabetP1(player));
					}
				} else if(cItem == null) {
					event.setCancelled(true);
				}
			}
		}
	}

}
