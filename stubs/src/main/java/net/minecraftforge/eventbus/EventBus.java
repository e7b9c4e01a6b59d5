// Stand-in for Forge's event bus implementation (listeners ordered by priority, then by registration).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    public synchronized void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getDeclaredMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Listener " + m + " must take exactly one Event");
            m.setAccessible(true);
            Object owner = statics ? null : target;
            add(new Listener(sub.priority(), m.getParameterTypes()[0], e -> {
                try {
                    m.invoke(owner, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Class<T> type, Consumer<T> listener) {
        add(new Listener(priority, type, e -> listener.accept((T) e)));
    }

    private synchronized void add(Listener l) {
        listeners.add(l);
        // stable sort keeps registration order inside one priority
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    /**
     * Returns nothing and knows no cancelling, where Forge's post returns whether the event was
     * cancelled and skips listeners that don't receive cancelled events.
     */
    public void post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = List.copyOf(listeners);
        }
        for (Listener l : snapshot)
            if (l.type.isInstance(event)) l.call.accept(event);
    }
}
