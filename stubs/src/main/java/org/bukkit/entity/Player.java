// Stand-in for the Minecraft server: the Bukkit API's player.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    void playEffect(Location location, Effect effect, int data);
}
