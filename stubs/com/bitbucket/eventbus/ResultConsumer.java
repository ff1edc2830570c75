// Stand-in: the consumer interface of org.bitbucket.eventbus:bus (KRichEditor's event bus, not served).
package com.bitbucket.eventbus;

public interface ResultConsumer {
    void accept(Object value);
}
