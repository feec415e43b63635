// Stand-in for the Minecraft server: the server of version v1_11_R1.
package org.bukkit.craftbukkit.v1_11_R1;

public class CraftServer extends org.bukkit.craftbukkit.CraftServer {
}
