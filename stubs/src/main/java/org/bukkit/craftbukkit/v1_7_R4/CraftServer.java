// Stand-in for the Minecraft server: the server of version v1_7_R4, one the plug-in does not support.
package org.bukkit.craftbukkit.v1_7_R4;

public class CraftServer extends org.bukkit.craftbukkit.CraftServer {
}
