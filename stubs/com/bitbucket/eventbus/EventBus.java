// Stand-in: org.bitbucket.eventbus:bus (KRichEditor's event bus, not served): one process-wide bus of
// (channel, event) keys. post hands the value to each consumer registered with on, on the posting thread.
package com.bitbucket.eventbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final Map<String, List<ResultConsumer>> consumers = new ConcurrentHashMap<>();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(String channel, String event, Object value) {
        List<ResultConsumer> list = consumers.get(channel + '\u0000' + event);
        if (list != null) {
            for (ResultConsumer consumer : list) {
                consumer.accept(value);
            }
        }
    }

    public void on(String channel, String event, ResultConsumer consumer) {
        consumers.computeIfAbsent(channel + '\u0000' + event, k -> new CopyOnWriteArrayList<>()).add(consumer);
    }

    public void off(String channel, String event, ResultConsumer consumer) {
        List<ResultConsumer> list = consumers.get(channel + '\u0000' + event);
        if (list != null) {
            list.remove(consumer);
        }
    }
}
