// Stand-in for the Minecraft server: the Bukkit API's plug-in base class. As on a server, it is set up before
// the plug-in's own fields, so getConfig() already works there.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final JavaPluginLoader loader = JavaPluginLoader.loading;
    private final File configFile = new File(loader.dataFolder, "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public String getName() {
        return loader.name;
    }

    @Override
    public File getDataFolder() {
        return loader.dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return loader.commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile);
        try (Reader defaults = loader.resource("config.yml")) {
            if (defaults != null) {
                config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            // With no config.yml in the jar this throws NullPointerException, and a failed copy
            // throws; Bukkit throws IllegalArgumentException for the first and only logs the
            // second.
            try (InputStream in = loader.classLoader.findResource("config.yml").openStream()) {
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
