/*
 * Wraps another message supplier and puts "[SANDBOX] " in front of its text, building the text
 * only when invoke is called.
 */
package sandbox;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrefixedMessage extends Lambda<String> implements Function0<String> {
    public final Function0<String> messageSupplier;

    public PrefixedMessage(Function0<String> messageSupplier) {
        super(0);
        this.messageSupplier = messageSupplier;
    }


    @Override // rf.Function0
    public final String invoke() {
        // The wrapped supplier runs on every invoke, and a null result becomes "[SANDBOX] null".
        return "[SANDBOX] " + this.messageSupplier.invoke();
    }

}
