// Stand-in for the Minecraft server: the NMS entity registry of version v1_8_R3, five tables filled by a(), which
// refuses a name or id already taken.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.Entity;

public class EntityTypes {
    private static final Map<String, Class<? extends Entity>> c = new HashMap<>();
    private static final Map<Class<? extends Entity>, String> d = new HashMap<>();
    private static final Map<Integer, Class<? extends Entity>> e = new HashMap<>();
    private static final Map<Class<? extends Entity>, Integer> f = new HashMap<>();
    private static final Map<String, Integer> g = new HashMap<>();

    static {
        a(EntityZombie.class, "Zombie", 54);
    }

    private static void a(Class<? extends Entity> type, String name, int id) {
        if (c.containsKey(name) || e.containsKey(id)) {
            throw new IllegalArgumentException("ID is already registered: " + name + " " + id);
        }
        c.put(name, type);
        d.put(type, name);
        e.put(id, type);
        f.put(type, id);
        g.put(name, id);
    }
}
