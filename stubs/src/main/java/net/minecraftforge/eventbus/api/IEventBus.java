// Stand-in for Forge's IEventBus (register listeners, post events).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * post returns void here, where Forge's returns whether the event was cancelled.
 */
public interface IEventBus {
    // a Class registers its static @SubscribeEvent methods, any other object its instance ones
    void register(Object target);

    <T extends Event> void addListener(EventPriority priority, Class<T> type, Consumer<T> listener);

    // runs the listeners whose event type accepts the event
    void post(Event event);
}
