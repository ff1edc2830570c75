package events;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's in-process message bus. A message goes to a channel ("list_channel",
 * "refresh_token", ...) under an event name ("list_changed", "result", ...) with one value, and
 * reaches every listener subscribed to that channel and event. Listeners stay subscribed until
 * unsubscribed; the same listener object is held once per channel and event. Delivery happens on the main thread: at once
 * when sent from it, posted there otherwise. A listener that throws is logged and the others still
 * get the message.
 */
public final class EventBus {
    private static final String TAG = "EventBus";
    private static final EventBus INSTANCE = new EventBus();

    /** One message as a Function1 listener gets it. */
    public static final class Event {
        private final String channel;
        private final String name;
        private final Object extra;

        public Event(String channel, String name, Object extra) {
            this.channel = channel;
            this.name = name;
            this.extra = extra;
        }

        public String getChannel() {
            return channel;
        }

        public String getName() {
            return name;
        }

        /** The value the message was sent with. */
        public Object getExtra() {
            return extra;
        }
    }

    private final Map<String, Set<Object>> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /** listener gets each message's value. */
    public void subscribe(String channel, String event, ResultConsumer listener) {
        add(channel, event, listener);
    }

    /** listener is called for each message, without its value. */
    public void subscribe(String channel, String event, Function0<Unit> listener) {
        add(channel, event, listener);
    }

    /** listener gets each message as an Event. */
    public void subscribe(String channel, String event, Function1<? super Event, Unit> listener) {
        add(channel, event, listener);
    }

    /** listener (as given to subscribe) stops getting the messages of channel and event. */
    public synchronized void unsubscribe(String channel, String event, Object listener) {
        String key = key(channel, event);
        Set<Object> set = listeners.get(key);
        if (set != null) {
            set.remove(listener);
            if (set.isEmpty()) {
                listeners.remove(key);
            }
        }
    }

    /** Sends value to the listeners of channel and event. */
    public void send(String channel, String event, Object value) {
        final Event message = new Event(channel, event, value);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(message);
        } else {
            mainHandler.post(() -> deliver(message));
        }
    }

    public void post(String channel, String event, Object value) {
        send(channel, event, value);
    }

    private synchronized void add(String channel, String event, Object listener) {
        String key = key(channel, event);
        Set<Object> set = listeners.get(key);
        if (set == null) {
            set = new LinkedHashSet<>();
            listeners.put(key, set);
        }
        set.add(listener);
    }

    private synchronized List<Object> listenersOf(String channel, String event) {
        Set<Object> set = listeners.get(key(channel, event));
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    @SuppressWarnings("unchecked")
    private void deliver(Event message) {
        for (Object listener : listenersOf(message.getChannel(), message.getName())) {
            try {
                if (listener instanceof ResultConsumer) {
                    ((ResultConsumer) listener).accept(message.getExtra());
                } else if (listener instanceof Function0) {
                    ((Function0<Unit>) listener).invoke();
                } else {
                    ((Function1<Event, Unit>) listener).invoke(message);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "listener of " + message.getChannel() + "/" + message.getName() + " failed", e);
            }
        }
    }

    private static String key(String channel, String event) {
        return channel + '\u0000' + event;
    }
}
