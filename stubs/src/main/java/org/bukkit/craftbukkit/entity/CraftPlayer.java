// Stand-in for the Minecraft server: a player, who is op or holds the permissions named at join, and sees
// the messages, menus and effects the server sends, which the stand-in prints.
package org.bukkit.craftbukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.inventory.CraftInventory;
import org.bukkit.craftbukkit.inventory.CraftInventoryPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CraftPlayer extends CraftLivingEntity implements Player {
    private final CraftServer server;
    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
    private CraftInventory openInventory;

    public CraftPlayer(CraftServer server, CraftWorld world, Location spawn, String name, boolean op, Set<String> permissions) {
        super(world, spawn);
        this.server = server;
        this.name = name;
        this.op = op;
        this.permissions = permissions;
        uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Op here grants every permission and nothing can be denied to an op; in Bukkit a
        // permission set to false still applies to an op.
        return op || permissions.contains(permission);
    }

    @Override
    public CraftInventoryPlayer getInventory() {
        return inventory;
    }

    public CraftInventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void openInventory(Inventory menu) {
        openInventory = (CraftInventory) menu;
        List<String> lines = openInventory.describe();
        server.print("[" + name + "] opens " + lines.get(0));
        for (String line : lines.subList(1, lines.size())) {
            server.print("[" + name + "] " + line);
        }
    }

    @Override
    public void closeInventory() {
        if (openInventory != null) {
            server.print("[" + name + "] closes \"" + openInventory.getName() + "\"");
            openInventory = null;
        }
    }

    @Override
    public void playEffect(Location location, Effect effect, int data) {
        server.print("[" + name + "] sees effect " + effect + " at " + location);
    }

    @Override
    public String describe() {
        return super.describe() + " " + name + " hand=" + inventory.getItemInHand();
    }
}
