/*
 * Registers the chat, damage and mount listener and the menu click listener with the server.
 */
package me.melvira.headpets.Events;

import me.melvira.headpets.GUI.EventGUI;
import me.melvira.headpets.Main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class EventsRegister {
	
	public static void registerEvents(Main plugin) {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Events(), plugin);
		pm.registerEvents(new EventGUI(), plugin);
	}
	
}
