// Stand-in for the Minecraft server: the Bukkit API's chat colours, handing on to BungeeCord's chat library.
package org.bukkit;

public enum ChatColor {
    ;

    public static String stripColor(String input) {
        return net.md_5.bungee.api.ChatColor.stripColor(input);
    }
}
