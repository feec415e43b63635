// Stand-in for the Minecraft server: the Bukkit API's event. The cancelled flag that each Cancellable event
// holds in the API is kept here once.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
