// Stand-in for the Minecraft server: the NMS registry of version v1_11_R1, values under a key and an id.
package net.minecraft.server.v1_11_R1;

import java.util.HashMap;
import java.util.Map;

public class RegistryMaterials<K, V> {
    private final Map<K, V> byKey = new HashMap<>();
    private final Map<Integer, V> byId = new HashMap<>();
    private final Map<V, K> keys = new HashMap<>();

    public void a(int id, K key, V value) {
        byKey.put(key, value);
        byId.put(id, value);
        keys.put(value, key);
    }
}
