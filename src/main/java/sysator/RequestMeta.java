/*
 * Wraps the trace identifier of a request in an immutable value whose equality, hashing and text
 * form depend only on that identifier.
 */
package sysator;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

/**
 * Мета информация запроса
 */
public final class RequestMeta {

    /**
     * Идентификатор trace'a - события, в рамках которого вызывается запрос
     */
    public final String traceId;

    @Override
    public final String toString() {
        return n.a(new StringBuilder("RequestMeta(traceId="), traceId, ')');
    }

    /**
     * Rejects a null traceId with an exception. That is what lets hashCode call traceId.hashCode
     * without a null check.
     */
    public RequestMeta(String traceId) {
        Intrinsics.checkNotNullParameter(traceId, "traceId");
        this.traceId = traceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestMeta)) return false;
        RequestMeta otherMeta = (RequestMeta) other;
        if (!Intrinsics.areEqual(this.traceId, otherMeta.traceId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.traceId.hashCode();
    }
}
