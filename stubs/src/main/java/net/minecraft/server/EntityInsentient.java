// Stand-in for the Minecraft server: the NMS mob that each version's EntityInsentient extends, with its goal
// selectors and its navigation.
package net.minecraft.server;

public abstract class EntityInsentient extends Entity {
    public final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();
    public final PathfinderGoalSelector targetSelector = new PathfinderGoalSelector();
    private final NavigationAbstract navigation = new NavigationAbstract(this);

    protected EntityInsentient(World world) {
        super(world);
    }

    // a zombie's own goals; the stand-in keeps them but does not run them
    protected void addZombieGoals() {
        goalSelector.a(2, "attack players");
        goalSelector.a(7, "wander");
        targetSelector.a(2, "target the nearest player");
    }

    public NavigationAbstract getNavigation() {
        return navigation;
    }

    public int goals() {
        return goalSelector.size() + targetSelector.size();
    }
}
