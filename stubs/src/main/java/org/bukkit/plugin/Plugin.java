// Stand-in for the Minecraft server: the Bukkit API's plug-in.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    File getDataFolder();
}
