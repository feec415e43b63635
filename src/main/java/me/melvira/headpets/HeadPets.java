package me.melvira.headpets;

import java.util.HashMap;
import java.util.Map;

import me.melvira.headpets.Pets.TypePet;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * State shared across the plug-in: the server version, and the players whose next chat line names their pet.
 */
public class HeadPets {

    /**
     * Players who clicked the editor's name tag, with the type of the pet they are naming.
     */
    public static Map<Player, TypePet> namingPet = new HashMap<Player, TypePet>();

    /**
     * The version part of the server class's package, e.g. "v1_8_R3" from org.bukkit.craftbukkit.v1_8_R3.
     */
    public static String getVersion() {
        return Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
    }
}
