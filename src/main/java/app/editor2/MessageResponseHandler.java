/*
 * Shared one-argument function that casts its argument to MessageResponse and returns Unit; any
 * other argument type fails the cast with ClassCastException.
 */
package app.editor2;

import su.valvitro.memorieskeeper.net.dto.MessageResponse;

/**
 * Shared instance that ignores the response and always returns kotlin.Unit.INSTANCE.
 */
public final class MessageResponseHandler extends sf.k_2 implements rf.l_2 {
    public static final MessageResponseHandler instance = new MessageResponseHandler();

    public MessageResponseHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MessageResponse response = (MessageResponse) obj;
        return kotlin.Unit.INSTANCE;
    }
}
