/*
 * Keeps pets and their owners protected and in sync by reacting to server events. Pets neither
 * burn, take damage nor deal it. A quitting player loses their pet and any pending rename. An
 * owner who dismounts their pet gets it recreated from the stored type and size. While a player is
 * in the shared HeadPets.namingPet map, which the editor menu fills, their next valid chat message
 * becomes the pet's name.
 */
package me.melvira.headpets.Events;

import me.melvira.headpets.Configs.Config;
import me.melvira.headpets.Configs.PetsConfig;
import me.melvira.headpets.HeadPets;
import me.melvira.headpets.Main;
import me.melvira.headpets.Pets.PetManage;
import me.melvira.headpets.Pets.TypePet;

import net.md_5.bungee.api.ChatColor;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.spigotmc.event.entity.EntityDismountEvent;

@SuppressWarnings("deprecation")
public class Events implements Listener {
	
	/**
	 * Static, so it is shared by every listener instance; while true, onSpawn un-cancels each
	 * creature spawn at MONITOR priority, after other listeners have decided.
	 */
	public static boolean force = false;
	private Config config = new Config();
	
	@SuppressWarnings("unused")
	@EventHandler(priority=EventPriority.MONITOR)
	public void onSpawn(CreatureSpawnEvent e) {
		if(force) {
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void combustEvent(EntityCombustEvent event) {
		Entity entity = event.getEntity();
		// Pets are kept from catching fire by cancelling every combustion event aimed at them.
		if (PetManage.isPet(entity)) event.setCancelled(true);
	}

	@EventHandler
	public void quitEvent(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		// The pending rename prompt is dropped first, so the map keeps no entry for a player who
		// has left; an active pet is then removed.
		HeadPets.namingPet.remove(player);
		if (PetManage.getPet(player) != null) new PetManage().removePet(player, true);
	}

	@EventHandler
	public void damageEvent(EntityDamageEvent event) {
		Entity entity = event.getEntity();
		if (PetManage.isPet(entity)) event.setCancelled(true);
		// Slimes that are riding any vehicle are protected too, whether or not PetManage counts
		// them as pets.
		if(entity instanceof Slime && entity.isInsideVehicle()) event.setCancelled(true);
	}

	@EventHandler
	public void damageByEntityEvent(EntityDamageByEntityEvent event) {
		Entity entity = event.getEntity();
		Entity damager = event.getDamager();
		// Any attack made by a pet is cancelled.
		if (PetManage.isPet(damager)) event.setCancelled(true);
		// When the owner hits their own pet, hearts are shown two blocks above it;
		// Player.playEffect sends the effect to that owner only.
		if (PetManage.isPet(entity) && damager == PetManage.getOwner(entity)) PetManage.getOwner(entity).playEffect(entity.getLocation().add(0, 2 ,0), Effect.HEART, 2);
	}
	
	// Riding Pet
	@EventHandler
	public void dismountEvent(EntityDismountEvent event) {
		Entity entity = event.getDismounted();
		// Only the owner leaving their own pet counts; the cast below holds because getOwner's
		// result compared equal to the dismounting entity.
		if (PetManage.isPet(entity) && PetManage.getOwner(entity) == event.getEntity()) {
			Player player = (Player) event.getEntity();
			if(HeadPets.getVersion().equals("v1_8_R3")) {
				TypePet type = PetManage.getPetType(player);
				String playerName = player.getName();
				// The size is read from "<TYPE>_PETS.<uuid>.<name>.size", for example a panda of
				// player Steve under "PANDA_PETS.<uuid>.Steve.size"; an unset value means
				// "normal".
				String sizePet = PetsConfig.getInstance().getConfig().getString(type + "_PETS." + player.getUniqueId().toString() + "." + playerName + ".size");
				if(sizePet == null)
					sizePet = "normal";
				new PetManage().createPet(player, type, sizePet);
			} else {
				// On other server versions the owner is first lifted one block, keeping pitch and
				// yaw, before the pet is recreated.
				Location loc = new Location(player.getWorld(), player.getLocation().getX(), player.getLocation().getY()+1, player.getLocation().getZ());
				loc.setPitch(player.getLocation().getPitch());
				loc.setYaw(player.getLocation().getYaw());
				player.teleport(loc);
				
				TypePet type = PetManage.getPetType(player);
				String playerName = player.getName();
				String sizePet = PetsConfig.getInstance().getConfig().getString(type + "_PETS." + player.getUniqueId().toString() + "." + playerName + ".size");
				if(sizePet == null)
					sizePet = "normal";
				new PetManage().createPet(player, type, sizePet);
			}
		}
	}

	
	// Changing names Pet using chat
	@EventHandler
	public void changeName(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		// Only players put into naming mode by the editor menu's name tag are handled; others chat
		// normally.
		if(HeadPets.namingPet.containsKey(player)) {
			// Cancelling keeps the chosen name from being broadcast as chat.
			event.setCancelled(true);
			
			TypePet type = HeadPets.namingPet.get(player);
			String name = ChatColor.stripColor(event.getMessage());
			
			// Letters only, at most 16; a message with a space or digit is refused and the player
			// stays in naming mode, so the next message is tried again.
			if(!StringUtils.isAlpha(name)) {
				player.sendMessage(Main.getInstance().prefix + config.petNameSymbolsError);
				return;
			} else if(name.length() > 16) {
				player.sendMessage(Main.getInstance().prefix + config.lenghtOfPetNameError);
				return;
			} else if(Main.getInstance().getConfig().get("FilterInappropriatePetNames") != null && Main.getInstance().getConfig().getBoolean("FilterInappropriatePetNames")) {
				if(PetManage.isFiltered(name)) {
					player.sendMessage(Main.getInstance().prefix + config.incorrectName);
					return;
				}
			}
			
			// The naming entry is removed only after every check has passed.
			HeadPets.namingPet.remove(player);
			new PetManage().namePet(player, type, name);
		}
	}
	
}
