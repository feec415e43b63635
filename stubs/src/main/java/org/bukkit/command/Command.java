// Stand-in for the Minecraft server: the Bukkit API's command.
package org.bukkit.command;

public abstract class Command {
}
