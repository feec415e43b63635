// Stand-in for the Minecraft server: the NMS goal selector; b holds the goals, c the running ones.
package net.minecraft.server;

import java.util.LinkedHashSet;
import java.util.Set;

public class PathfinderGoalSelector {
    private final Set<Object> b = new LinkedHashSet<>();
    private final Set<Object> c = new LinkedHashSet<>();

    public void a(int priority, Object goal) {
        b.add(goal);
    }

    int size() {
        return b.size() + c.size();
    }
}
