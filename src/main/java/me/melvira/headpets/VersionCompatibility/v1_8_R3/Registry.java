package me.melvira.headpets.VersionCompatibility.v1_8_R3;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.server.v1_8_R3.EntityInsentient;
import net.minecraft.server.v1_8_R3.EntityTypes;

public class Registry {

    /**
     * Enters the custom class in the entity registry under the name and id, so the server knows how to save
     * and show it. EntityTypes refuses a name or id already taken, so the vanilla class gives both up while
     * the custom class is entered, then takes them back, and zombies loaded by name or id stay vanilla.
     */
    @SuppressWarnings("unchecked")
    public void registerEntity(String name, int id, Class<? extends EntityInsentient> nmsClass,
            Class<? extends EntityInsentient> customClass) {
        try {
            Map<String, Class<?>> byName = (Map<String, Class<?>>) table("c");
            Map<Integer, Class<?>> byId = (Map<Integer, Class<?>>) table("e");
            byName.remove(name);
            byId.remove(id);
            Method register = EntityTypes.class.getDeclaredMethod("a", Class.class, String.class, int.class);
            register.setAccessible(true);
            register.invoke(null, customClass, name, id);
            byName.put(name, nmsClass);
            byId.put(id, nmsClass);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private static Object table(String name) throws ReflectiveOperationException {
        Field field = EntityTypes.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
