// Stand-in for the Minecraft server: the Bukkit API's effects, those the plug-in plays.
package org.bukkit;

public enum Effect {
    HEART
}
