// Stand-in for the Minecraft server: the loader that reads a plug-in's plugin.yml from its jar (or classes
// folder) and builds its main class, which then finds its name, data folder and commands here.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public final class JavaPluginLoader {
    static JavaPluginLoader loading;

    final URLClassLoader classLoader;
    final String name;
    final File dataFolder;
    final Map<String, PluginCommand> commands = new HashMap<>();
    private final String main;

    private JavaPluginLoader(File location, File pluginsFolder) throws IOException {
        classLoader = new URLClassLoader(new URL[] {location.toURI().toURL()}, getClass().getClassLoader());
        YamlConfiguration description;
        try (Reader reader = resource("plugin.yml")) {
            description = YamlConfiguration.loadConfiguration(reader);
        }
        name = description.getString("name");
        main = description.getString("main");
        dataFolder = new File(pluginsFolder, name);
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Object command : ((Map<?, ?>) declared).keySet()) {
                commands.put(command.toString(), new PluginCommand());
            }
        }
    }

    Reader resource(String file) throws IOException {
        URL url = classLoader.findResource(file);
        return url == null ? null : new InputStreamReader(url.openStream(), StandardCharsets.UTF_8);
    }

    /**
     * load() exists only in this stub; it skips Bukkit's plugin.yml checks, so a missing name or
     * main is not reported as an invalid description.
     */
    public static synchronized JavaPlugin load(File location, File pluginsFolder) throws Exception {
        loading = new JavaPluginLoader(location, pluginsFolder);
        try {
            return (JavaPlugin) Class.forName(loading.main, true, loading.classLoader).newInstance();
        } finally {
            loading = null;
        }
    }
}
