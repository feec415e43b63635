package me.melvira.headpets.VersionCompatibility;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/**
 * The access to private parts of the server's own classes that is the same on every version.
 */
public final class NmsReflection {

    private NmsReflection() {
    }

    // A selector keeps its goals in the private collections b (all of them) and c (those running).
    public static void clearGoals(Object selector) {
        try {
            for (String name : new String[] {"b", "c"}) {
                Field goals = selector.getClass().getDeclaredField(name);
                goals.setAccessible(true);
                ((Collection<?>) goals.get(selector)).clear();
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enters the custom class in the registry class entityTypes (1.8 to 1.10) under the name and id, so the
     * server knows how to save and show it. EntityTypes refuses a name or id already taken, so the vanilla
     * class gives both up while the custom class is entered, then takes them back, and zombies loaded by name
     * or id stay vanilla.
     */
    @SuppressWarnings("unchecked")
    public static void registerEntity(Class<?> entityTypes, String name, int id, Class<?> nmsClass,
            Class<?> customClass) {
        try {
            Map<String, Class<?>> byName = (Map<String, Class<?>>) table(entityTypes, "c");
            Map<Integer, Class<?>> byId = (Map<Integer, Class<?>>) table(entityTypes, "e");
            byName.remove(name);
            byId.remove(id);
            Method register = entityTypes.getDeclaredMethod("a", Class.class, String.class, int.class);
            register.setAccessible(true);
            register.invoke(null, customClass, name, id);
            byName.put(name, nmsClass);
            byId.put(id, nmsClass);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private static Object table(Class<?> entityTypes, String name) throws ReflectiveOperationException {
        Field field = entityTypes.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
