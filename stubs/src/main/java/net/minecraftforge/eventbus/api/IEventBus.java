// Stand-in for Forge's IEventBus: plain, only what this mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the static @SubscribeEvent methods of a class, or the instance methods of an object. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Posts the event to every listener of its type; true when a listener cancelled it. */
    boolean post(Event event);
}
