// Stand-in for the Minecraft server: the server of version v1_9_R2.
package org.bukkit.craftbukkit.v1_9_R2;

public class CraftServer extends org.bukkit.craftbukkit.CraftServer {
}
