/*
 * Acts as the plugin's entry point. On enable, it stores the static instance that other classes
 * reach through getInstance(). It then registers listeners, saves the default config and loads the
 * pets file. Next it installs the command executor, prepares SkinList and starts the repeating
 * follow task. Finally it registers a custom pet entity class matching the server version, or logs
 * an error for other versions. On disable, it removes the pet of every online player.
 */
package me.melvira.headpets;

import me.melvira.headpets.Configs.PetsConfig;
import me.melvira.headpets.Events.EventsRegister;
import me.melvira.headpets.Pets.PetManage;
import me.melvira.headpets.VersionCompatibility.v1_8_R3.EntityPet;
import me.melvira.headpets.VersionCompatibility.v1_8_R3.Registry;

import net.minecraft.server.v1_8_R3.EntityZombie;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main instance;
    /**
     * This single task is scheduled once in onEnable and runs for the whole time the plugin is
     * enabled.
     */
    TaskTPOwner task = new TaskTPOwner();

    public void onEnable(){
        // The instance is set first because code running later in onEnable, such as the command
        // executor's Config and prefix lookups, reaches the plugin through getInstance().
        instance = this;
        EventsRegister.registerEvents(this);
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        PetsConfig.getInstance().setup(this);
        PetsConfig.getInstance().reloadConfig();
        getCommand("headpets").setExecutor(new AllCommands());
        SkinList.setUp();
        // The task starts with no delay and repeats every 350 server ticks, which is 17.5 seconds
        // at 20 ticks per second.
        task.runTaskTimer(this, 0L, 350L);

        System.out.print("[HeadPets] You are in " + HeadPets.getVersion());
        if(HeadPets.getVersion().equals("v1_8_R3")) {
            // Each supported version registers its own EntityPet class under the name "Zombie"
            // with id 54. The v1_11_R1 registry takes only the pet class.
            new Registry().registerEntity("Zombie", 54,
                    EntityZombie.class, EntityPet.class);
        } else if(HeadPets.getVersion().equals("v1_9_R2")){
            new me.melvira.headpets.VersionCompatibility.v1_9_R2.Registry().registerEntity("Zombie", 54,
                    net.minecraft.server.v1_9_R2.EntityZombie.class, me.melvira.headpets.VersionCompatibility.v1_9_R2.EntityPet.class);
        } else if(HeadPets.getVersion().equals("v1_10_R1")){
            new me.melvira.headpets.VersionCompatibility.v1_10_R1.Registry().registerEntity("Zombie", 54,
                    net.minecraft.server.v1_10_R1.EntityZombie.class, me.melvira.headpets.VersionCompatibility.v1_10_R1.EntityPet.class);
        } else if(HeadPets.getVersion().equals("v1_11_R1")){
            new me.melvira.headpets.VersionCompatibility.v1_11_R1.Registry().registerEntity("Zombie", 54,
                    me.melvira.headpets.VersionCompatibility.v1_11_R1.EntityPet.class);
        } else Bukkit.getLogger().severe("[HeadPets] Version not supported");

    }

    /**
     * Color codes written with & in the config are converted to §. For example, "&a[HP]" becomes
     * "§a[HP]". The value is read when the plugin object is constructed.
     */
    public String prefix = getConfig().getString("messages.prefix").replace("&", "§");

    public void onDisable(){
        for(Player player : Bukkit.getOnlinePlayers()) {
            if (PetManage.getPet(player) != null) {
                new PetManage().removePet(player, false);
            }
        }
    }
    public static Main getInstance(){
        return instance;
    }
}
