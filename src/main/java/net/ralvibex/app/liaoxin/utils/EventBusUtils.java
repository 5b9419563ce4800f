/*
 * Wraps the default EventBus: objects register and unregister with it, and post sends an
 * EventMessage to the subscribers for that type, which read getCode to tell events apart.
 */
package net.ralvibex.app.liaoxin.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events on the default EventBus, told apart by their code.
 */
public class EventBusUtils {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Posts on the default bus, so only subscribers registered on that instance, through register
     * or directly, receive the event.
     */
    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    public static class EventMessage<T> {
        private final int code;

        public EventMessage(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
