/*
 * Manages each player's pet entity through Bukkit metadata. createPet spawns a version-specific
 * zombie and tags it with petType and petOwner, and isPet, getPet, getOwner and getPetType read
 * those tags back. Pet names and sizes are kept in PetsConfig under TYPE_PETS.<uuid>.<player
 * name>. getPetName and getPetSize read them, and namePet and sizePet write, save and reload the
 * file. A snowball passenger shows the pet's name, so removal, teleporting and renaming all handle
 * that passenger too.
 */
package me.melvira.headpets.Pets;

import java.util.ArrayList;
import java.util.List;

import me.melvira.headpets.Configs.Config;
import me.melvira.headpets.Configs.PetsConfig;
import me.melvira.headpets.Events.Events;
import me.melvira.headpets.HeadPets;
import me.melvira.headpets.Main;
import me.melvira.headpets.SkinList;
import me.melvira.headpets.VersionCompatibility.Pets;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Zombie;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PetManage {

	private Config config = new Config();

	/**
	 * Only the presence of the petType key counts, whatever its value.
	 */
	public static boolean isPet(Entity entity) {
		return entity.hasMetadata("petType");
	}

	/**
	 * Scans every entity in the player's current world and returns the first one whose petOwner
	 * string equals the player's name, or null. A pet in another world is not found.
	 */
	public static Entity getPet(Player player) {
		for (Entity entity : player.getWorld().getEntities()) {
			if (entity.hasMetadata("petOwner")) {
				if (entity.getMetadata("petOwner").get(0).asString().equals(player.getName())) {
					return entity;
				}
			}
		}
		return null;
	}

	/**
	 * Resolves the stored owner name through Bukkit.getPlayer. Returns null for an entity with no
	 * petOwner tag.
	 */
	public static Player getOwner(Entity entity) {
		if (entity.hasMetadata("petOwner")) {
			return Bukkit.getPlayer(entity.getMetadata("petOwner").get(0).asString());
		}
		return null;
	}

	/**
	 * Finds the pet by a fresh world scan on each getPet call, then parses the stored string with
	 * TypePet.valueOf, which throws IllegalArgumentException for a string that is not a constant
	 * name.
	 */
	public static TypePet getPetType(Player player) {
		if (getPet(player).hasMetadata("petType")) {
			return TypePet.valueOf(getPet(player).getMetadata("petType").get(0).asString());
		}
		return null;
	}

	/**
	 * A new list of every TypePet constant name, in declaration order.
	 */
	public static List<String> getAllTypes() {
		ArrayList<String> types = new ArrayList<>();
		for (TypePet type : TypePet.values()) {
			types.add(type.toString());
		}

		return types;
	}

	/**
	 * For POKEBALL, uuid U and player Steve, the path is "POKEBALL_PETS.U.Steve.petName". When
	 * nothing is stored there, each <player> in defaultPetName is replaced, e.g. "<player>'s pet"
	 * becomes "Steve's pet". Because the name is part of the path, a player whose name changes
	 * reads a different key.
	 */
	public String getPetName(Player player, TypePet petType) {
		String name = player.getName();
		if (PetsConfig.getInstance().getConfig().get(
				petType.toString() + "_PETS." + player.getUniqueId().toString() + "." + name + ".petName") != null) {
			return PetsConfig.getInstance().getConfig()
					.getString(petType.toString() + "_PETS." + player.getUniqueId().toString() + "." + name + ".petName");
		}
		return this.config.defaultPetName.replace("<player>", player.getName());
	}

	/**
	 * Same path ending in ".size". "normal" is returned when absent, which is one of the two
	 * values createPet acts on.
	 */
	public String getPetSize(Player player, TypePet petType) {
		String name = player.getName();
		if (PetsConfig.getInstance().getConfig()
				.get(petType.toString() + "_PETS." + player.getUniqueId().toString() + "." + name + ".size") != null) {
			return PetsConfig.getInstance().getConfig()
					.getString(petType.toString() + "_PETS." + player.getUniqueId().toString() + "." + name + ".size");
		}
		return "normal";
	}

	/**
	 * Reads the tag straight from the given entity and returns null when it is untagged.
	 */
	public static TypePet getPetType(Entity entity) {
		if (entity.hasMetadata("petType")) {
			return TypePet.valueOf(entity.getMetadata("petType").get(0).asString());
		}
		return null;
	}

	/**
	 * The name snowball is a separate entity riding the pet, so it is removed first. Otherwise it
	 * would stay in the world after the pet is gone.
	 */
	public void removePet(Player player, boolean save) {

		if (!getPet(player).isEmpty()) {
			if (getPet(player).getPassenger() instanceof Snowball) {
				getPet(player).getPassenger().remove();
			}
		}
		getPet(player).remove();
	}

	public void teleportToOwner(Entity pet) {
		// The passenger is ejected, and removed unless it is a player, before teleporting, because
		// a Bukkit entity carrying a passenger cannot be teleported. A fresh name-tag snowball is
		// then mounted at the new spot. The owner must be online.
		if (!pet.isEmpty()) {
			Entity passenger = pet.getPassenger();
			if (!(passenger instanceof Player)) passenger.remove();
			pet.eject();
		}
		pet.teleport(getOwner(pet));

		Snowball snowBall = (Snowball) pet.getWorld().spawnEntity(pet.getLocation(), EntityType.SNOWBALL);
		// The name is resolved through the owner, and getPetType(Player) finds the pet again by
		// world scan, so the text reflects what is stored for that pet's type.
		snowBall.setCustomName("§f" + getPetName(getOwner(pet), getPetType(getOwner(pet))));
		snowBall.setCustomNameVisible(true);
		pet.setPassenger(snowBall);


	}

	/**
	 * Replaces whatever pet getPet finds, spawns a new one through the classes for the running
	 * server version, then tags it, makes it follow the player, mounts the name snowball, applies
	 * the size and invisibility, and sets the head as its helmet.
	 */
	public void createPet(Player player, TypePet petType, String size) {


		if (getPet(player) != null) {
			removePet(player, false);
		}
		Zombie pet = null;
		Pets pets = null;
		// Events.force is true only across the spawn calls and is cleared right after, so readers
		// of the flag see it set only while the entity is being created.
		Events.force = true;
		// Only these four version strings spawn anything. Any other leaves pets and pet null, logs
		// here, and logs again in the final else below.
		if (HeadPets.getVersion().equals("v1_8_R3")) {
			pets = new me.melvira.headpets.VersionCompatibility.v1_8_R3.PetUtils();
			pet = me.melvira.headpets.VersionCompatibility.v1_8_R3.EntityPet.spawn(player.getLocation());
		} else if (HeadPets.getVersion().equals("v1_9_R2")) {
			pets = new me.melvira.headpets.VersionCompatibility.v1_9_R2.PetUtils();
			pet = me.melvira.headpets.VersionCompatibility.v1_9_R2.EntityPet.spawn(player.getLocation());
		} else if (HeadPets.getVersion().equals("v1_10_R1")) {
			pets = new me.melvira.headpets.VersionCompatibility.v1_10_R1.PetUtils();
			pet = me.melvira.headpets.VersionCompatibility.v1_10_R1.EntityPet.spawn(player.getLocation());
		}else if (HeadPets.getVersion().equals("v1_11_R1")) {
			pets = new me.melvira.headpets.VersionCompatibility.v1_11_R1.PetUtils();
			pet = me.melvira.headpets.VersionCompatibility.v1_11_R1.EntityPet.spawn(player.getLocation());
		}else {
			Bukkit.getLogger().severe("[HeadPets] Version not supported");
		}

		Events.force = false;
		
		if(pets != null && pet != null) {
		// These two tags are what every lookup here reads. The owner is stored by name, not UUID,
		// which is why getPet matches on player names.
		pet.setMetadata("petType", new FixedMetadataValue(Main.getInstance(), petType.toString()));
		pet.setMetadata("petOwner", new FixedMetadataValue(Main.getInstance(), player.getName()));

		// The pet follows the owner's UUID, with 1.8 passed as the third argument.
		pets.setToFollow(pet, player.getUniqueId(), 1.8);


		Snowball snowBall = (Snowball) player.getWorld().spawnEntity(player.getLocation(), EntityType.SNOWBALL);
		snowBall.setCustomName("§f" + getPetName(player, petType));
		snowBall.setCustomNameVisible(true);
		// A size other than "normal" or "baby" leaves the baby state the spawn produced.
		if ("normal".equals(size)) {
			pet.setBaby(false);
		} else if ("baby".equals(size)) {
			pet.setBaby(true);
		}
		pet.setPassenger(snowBall);
		// Integer.MAX_VALUE ticks at amplifier 0 keeps the zombie body hidden for good, so only
		// the helmet head and the name above it show.
		pet.addPotionEffect(new PotionEffect(
				PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 0));
		pet.getEquipment().setHelmet(SkinList.petSkulls.get(petType));
		
		}else {
			Bukkit.getLogger().severe("[HeadPets] Version not supported  ");
		}
	}

		
	/**
	 * Clears the player from HeadPets.namingPet first, then stores, saves and reloads the name.
	 * The message swaps <name> for the name in quotes, e.g. "Rex" becomes " 'Rex'". The live
	 * passenger's text is then re-read through getPetName, which now returns the new name.
	 */
	public void namePet(Player player, TypePet petType, String petNameNew) {
		HeadPets.namingPet.remove(player);
		String name = player.getName();
		PetsConfig.getInstance().getConfig().set(
				petType.toString() + "_PETS." + player.getUniqueId().toString() + "." + name + ".petName", petNameNew);
		PetsConfig.getInstance().saveConfig();
		PetsConfig.getInstance().reloadConfig();
		player.sendMessage(Main.getInstance().prefix
				+ this.config.successfullyNamedPet.replace("<name>", " '" + petNameNew + "'"));
		if (!getPet(player).isEmpty())
			if (getPet(player).getPassenger() instanceof Snowball) {
				getPet(player).getPassenger().setCustomName("§f" + getPetName(player, petType));
				getPet(player).getPassenger().setCustomNameVisible(true);
			}
	}

	/**
	 * Persists the size, then respawns the whole pet through createPet, which removes the old one
	 * before spawning the new size.
	 */
	public void sizePet(Player player, TypePet petType, String size) {
		String name = player.getName();
		PetsConfig.getInstance().getConfig()
				.set(petType.toString() + "_PETS." + player.getUniqueId().toString() + "." + name + ".size", size);
		PetsConfig.getInstance().saveConfig();
		PetsConfig.getInstance().reloadConfig();
		createPet(player, petType, size);
	}

	/**
	 * Lowercases the name and checks each listed fragment as a substring. A harmless name can
	 * match too: "Classic" becomes "classic", which contains a listed fragment, so the result is
	 * true. Returns false only when no fragment occurs.
	 */
	public static boolean isFiltered(String name) {
		String lowerName = name.toLowerCase();
		if ((lowerName.contains("arse")) || (lowerName.contains("ass")) || (lowerName.contains("asshole"))
				|| (lowerName.contains("bastard")) || (lowerName.contains("bitch")) || (lowerName.contains("cracker"))
				|| (lowerName.contains("crap")) || (lowerName.contains("cunt")) || (lowerName.contains("cock"))
				|| (lowerName.contains("dammit")) || (lowerName.contains("damn")) || (lowerName.contains("fuck"))
				|| (lowerName.contains("fucker")) || (lowerName.contains("motherfucker")) || (lowerName.contains("nigga"))
				|| (lowerName.contains("nigger")) || (lowerName.contains("penis")) || (lowerName.contains("pussy"))
				|| (lowerName.contains("puss")) || (lowerName.contains("shit")) || (lowerName.contains("slut"))
				|| (lowerName.contains("twat")) || (lowerName.contains("vagina")) || (lowerName.contains("whore"))) {
			return true;
		}
		return false;
	}

}
