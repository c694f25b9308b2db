// Stand-in for Forge's class EventBus: calls the @SubscribeEvent methods of registered objects
// whose parameter takes the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    /**
     * Copied on each change, so a post goes on over the handlers it began with while one of them
     * registers or unregisters.
     */
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        if (!listeners.contains(target)) {
            listeners.add(target);
        }
    }

    public void unregister(Object target) {
        listeners.remove(target);
    }

    /**
     * Returns whether the event was cancelled.
     */
    public boolean post(Event event) {
        for (Object listener : listeners) {
            dispatch(listener, SubscribeEvent.class, event);
        }
        return event.isCanceled();
    }

    /**
     * Calls each public method of target that carries the marker and takes the event.
     */
    public static void dispatch(Object target, Class<? extends Annotation> marker, Object event) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(marker) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(target, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
