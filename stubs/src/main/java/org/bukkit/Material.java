// Stand-in for the Minecraft server: the Bukkit API's materials, those the plug-in and the stand-in use.
package org.bukkit;

public enum Material {
    AIR, BONE, BOWL, LAVA_BUCKET, MUSHROOM_SOUP, NAME_TAG, SADDLE, SKULL_ITEM, STAINED_GLASS_PANE
}
