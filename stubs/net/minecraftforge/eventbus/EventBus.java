// Stand-in for Forge's event bus: only what this mod uses.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {

    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /**
     * Each @SubscribeEvent method of the target receives the events of its parameter's type; one
     * for a generic event only those whose type is its type argument.
     */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class))
                continue;
            Class<?> eventType = method.getParameterTypes()[0];
            Type parameter = method.getGenericParameterTypes()[0];
            Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
            listeners.add(event -> {
                if (eventType.isInstance(event) && (generic == null || ((GenericEvent<?>) event).getGenericType() == generic)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        // Here a listener's exception comes wrapped twice; Forge's bus rethrows it
                        // as it was thrown.
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
