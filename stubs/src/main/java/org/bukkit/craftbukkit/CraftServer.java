// Stand-in for the Minecraft server: the server itself. It loads plug-ins, keeps the world, the players, the
// listeners and the scheduled tasks, and carries out one typed action a line (the README lists them); each
// version's CraftServer extends it, so that its package names the version.
package org.bukkit.craftbukkit;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.commons.lang.Validate;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.entity.CraftEntity;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.craftbukkit.inventory.CraftInventory;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.spigotmc.event.entity.EntityDismountEvent;

public class CraftServer implements Server, PluginManager, BukkitScheduler {
    private final Logger logger = Logger.getAnonymousLogger();
    private final List<String> output = new ArrayList<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final List<Registration> handlers = new ArrayList<>();
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int lastTaskId;
    private long currentTick;
    private File root;
    private CraftWorld world;
    private boolean denySpawns;
    private boolean stopped;

    public static CraftServer start(String version, File root) throws ReflectiveOperationException {
        CraftServer server = (CraftServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").newInstance();
        server.root = root;
        try {
            server.world = (CraftWorld) Class.forName("org.bukkit.craftbukkit." + version + ".CraftWorld").newInstance();
        } catch (ClassNotFoundException e) {
            server.world = new CraftWorld();
        }
        server.logger.setUseParentHandlers(false);
        server.logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                server.print("[" + record.getLevel() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(server);
        server.registerEvents(server.new SpawnRules(), null);
        return server;
    }

    public JavaPlugin load(File location) throws Exception {
        JavaPlugin plugin = JavaPluginLoader.load(location, new File(root, "plugins"));
        plugins.add(plugin);
        print("Enabling " + plugin.getName());
        plugin.onEnable();
        return plugin;
    }

    public void print(String line) {
        output.add(line);
    }

    public boolean isStopped() {
        return stopped;
    }

    // carries out one typed action and gives back what was printed since the last one
    public List<String> run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (!stopped && !line.trim().isEmpty()) {
                act(words, line.trim());
            }
        } catch (RuntimeException e) {
            print("Cannot do that: " + e);
        }
        List<String> printed = new ArrayList<>(output);
        output.clear();
        return printed;
    }

    private void act(String[] words, String line) {
        switch (words[0]) {
            case "join":
                join(words[1], Arrays.asList(words).subList(2, words.length));
                break;
            case "quit":
                callEvent(new PlayerQuitEvent(player(words[1])));
                players.remove(words[1]).remove();
                print(words[1] + " left");
                break;
            case "cmd":
                command(player(words[1]), line.split("\\s+", 3)[2]);
                break;
            case "chat":
                chat(player(words[1]), line.split("\\s+", 3)[2]);
                break;
            case "click":
                click(player(words[1]), Integer.parseInt(words[2]));
                break;
            case "use":
                callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_AIR));
                break;
            case "interact":
                callEvent(new PlayerInteractEntityEvent(player(words[1]), entity(words[2])));
                break;
            case "hit":
                hurt(new EntityDamageByEntityEvent(entity(words[1]), entity(words[2]), 1));
                break;
            case "hurt":
                hurt(new EntityDamageEvent(entity(words[1]), 1));
                break;
            case "burn":
                EntityCombustEvent burn = callEvent(new EntityCombustEvent(entity(words[1]), 8));
                if (!burn.isCancelled()) {
                    entity(words[1]).setFireTicks(burn.getDuration() * 20);
                }
                break;
            case "move":
                player(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4])));
                break;
            case "dismount":
                CraftPlayer rider = player(words[1]);
                CraftEntity vehicle = rider.getVehicle();
                Validate.notNull(vehicle, rider.getName() + " rides nothing");
                vehicle.eject();
                callEvent(new EntityDismountEvent(rider, vehicle));
                break;
            case "spawn":
                Entity spawned = world.spawnEntity(new Location(world, Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])), EntityType.valueOf(words[1].toUpperCase()));
                print("spawned " + ((CraftEntity) spawned).describe());
                break;
            case "mount":
                entity(words[2]).setPassenger(entity(words[1]));
                break;
            case "deny-spawns":
                denySpawns = words[1].equals("on");
                break;
            case "tick":
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    tick();
                }
                break;
            case "list":
                for (Entity entity : world.getEntities()) {
                    print(((CraftEntity) entity).describe());
                }
                break;
            case "stop":
                for (JavaPlugin plugin : plugins) {
                    print("Disabling " + plugin.getName());
                    plugin.onDisable();
                }
                tasks.clear();
                stopped = true;
                break;
            default:
                print("Unknown action " + words[0]);
        }
    }

    private void join(String name, List<String> permissions) {
        Validate.isTrue(!players.containsKey(name), name + " is already online");
        CraftPlayer player = new CraftPlayer(this, world, new Location(world, 0.5, 64, 0.5), name,
                permissions.contains("op"), new HashSet<>(permissions));
        world.add(player, null);
        players.put(name, player);
        print(name + " joined");
    }

    private void command(CraftPlayer player, String text) {
        String[] parts = (text.startsWith("/") ? text.substring(1) : text).split(" ");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(parts[0].toLowerCase());
            if (command != null && command.getExecutor() != null) {
                try {
                    // The executor runs without any check of the command's permission, and the
                    // boolean it returns is dropped; Bukkit refuses a sender who lacks the command
                    // permission and sends the usage message when onCommand returns false.
                    command.getExecutor().onCommand(player, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
                } catch (RuntimeException e) {
                    player.sendMessage("An internal error occurred while attempting to perform this command");
                    print("[SEVERE] " + e);
                    e.printStackTrace();
                }
                return;
            }
        }
        player.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    private void chat(CraftPlayer player, String message) {
        // Every online player gets the original text as "<name> message", and changes a listener
        // makes to the event's message, format or recipients are ignored, unlike Bukkit, which
        // builds and sends the line from them.
        if (!callEvent(new AsyncPlayerChatEvent(player, message)).isCancelled()) {
            for (CraftPlayer listener : players.values()) {
                listener.sendMessage("<" + player.getName() + "> " + message);
            }
        }
    }

    private void click(CraftPlayer player, int slot) {
        CraftInventory menu = player.getOpenInventory();
        Validate.notNull(menu, player.getName() + " has no inventory open");
        ItemStack item = menu.getItem(slot);
        if (!callEvent(new InventoryClickEvent(player, menu, item)).isCancelled() && item != null) {
            menu.setItem(slot, null);
            print("[" + player.getName() + "] takes " + item);
        }
    }

    private void hurt(EntityDamageEvent event) {
        if (!callEvent(event).isCancelled() && event.getEntity() instanceof CraftLivingEntity) {
            ((CraftLivingEntity) event.getEntity()).damage(event.getDamage());
        }
    }

    private void tick() {
        currentTick++;
        for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
            Task task = entry.getValue();
            if (tasks.containsKey(entry.getKey()) && task.nextRun <= currentTick) {
                task.nextRun = currentTick + task.period;
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    print("[WARNING] Task #" + entry.getKey() + " generated an exception: " + e);
                }
            }
        }
        for (Entity entity : world.getEntities()) {
            ((CraftEntity) entity).tick();
        }
    }

    private CraftPlayer player(String name) {
        CraftPlayer player = players.get(name);
        Validate.notNull(player, name + " is not online");
        return player;
    }

    private CraftEntity entity(String reference) {
        String id = reference.startsWith("#") ? reference.substring(1) : reference;
        for (Entity entity : world.getEntities()) {
            if (String.valueOf(((CraftEntity) entity).getEntityId()).equals(id)) {
                return (CraftEntity) entity;
            }
        }
        return player(reference);
    }

    public <T extends Event> T callEvent(T event) {
        for (Registration handler : new ArrayList<>(handlers)) {
            // Each matching handler runs even when the event is already cancelled, because
            // ignoreCancelled on EventHandler is never read; Bukkit skips such handlers once the
            // event is cancelled.
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    print("[SEVERE] Could not pass event " + event.getClass().getSimpleName() + ": " + e.getCause());
                    e.printStackTrace();
                }
            }
        }
        if (event instanceof Cancellable) {
            print(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
        }
        return event;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned and the plugin argument is never read, so the null
        // plugin given for SpawnRules is accepted; Bukkit also finds non-public handler methods
        // and refuses a plugin that is not enabled.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler mark = method.getAnnotation(EventHandler.class);
            if (mark != null && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Registration(listener, method, mark.priority()));
            }
        }
        handlers.sort(Comparator.comparing((Registration handler) -> handler.priority));
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
        // The plugin argument is ignored, and a period of zero or less makes the task run on every
        // tick, because nextRun never passes the next tick; Bukkit rejects a null or disabled
        // plugin and runs a task with a negative period only once.
        tasks.put(++lastTaskId, new Task(runnable, currentTick + delay, period));
        return lastTaskId;
    }

    @Override
    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    @Override
    public Player getPlayer(String name) {
        for (CraftPlayer player : players.values()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        // When no name matches exactly, the first player in join order whose name starts with the
        // text is returned; Bukkit picks the matching player whose name is closest in length to
        // the text.
        for (CraftPlayer player : players.values()) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    @Override
    public Player getPlayer(UUID id) {
        for (CraftPlayer player : players.values()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        Validate.isTrue(title.length() <= 32, "Title must be less than 32 characters");
        Validate.isTrue(size % 9 == 0, "Chests must have a size that is a multiple of 9!");
        return new CraftInventory(title, size);
    }

    // the server's own rule that the action "deny-spawns on" sets: no creature may spawn
    public class SpawnRules implements Listener {
        @EventHandler
        public void onCreatureSpawn(CreatureSpawnEvent event) {
            if (denySpawns) {
                event.setCancelled(true);
            }
        }
    }

    private static final class Registration {
        final Object listener;
        final Method method;
        final EventPriority priority;

        Registration(Object listener, Method method, EventPriority priority) {
            this.listener = listener;
            this.method = method;
            this.priority = priority;
        }
    }

    private static final class Task {
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
