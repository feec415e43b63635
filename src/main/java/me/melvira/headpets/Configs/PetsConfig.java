/*
 * Keeps one shared pets.yml handle: setup must run first, setting the file and loading it, and
 * only then do getConfig, saveConfig and reloadConfig work on that file. Before setup both fields
 * are null.
 */
package me.melvira.headpets.Configs;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * pets.yml in the plugin's data folder, which keeps each player's pet names and sizes.
 */
public class PetsConfig {

    private static PetsConfig instance = new PetsConfig();
    private File file;
    private FileConfiguration config;

    public static PetsConfig getInstance() {
        return instance;
    }

    public void setup(Plugin plugin) {
        file = new File(plugin.getDataFolder(), "pets.yml");
        // A missing file is created empty, folder first, so the load below finds a file; a failed
        // create is only logged and loading still goes ahead.
        if (!file.exists()) {
            try {
                plugin.getDataFolder().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                Bukkit.getLogger().severe("[HeadPets] Could not create pets.yml: " + e.getMessage());
            }
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            // An IOException here is logged, not thrown, so callers are not told that a save
            // failed.
            config.save(file);
        } catch (IOException e) {
            Bukkit.getLogger().severe("[HeadPets] Could not save pets.yml: " + e.getMessage());
        }
    }

    public void reloadConfig() {
        // Rereading the file drops any in-memory changes not yet saved.
        config = YamlConfiguration.loadConfiguration(file);
    }
}
