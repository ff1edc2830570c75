/*
 * Builds log lines for failed HTTP requests and passes them to a logger created with the tag
 * "LoggingInterceptor". logFailure wraps the request and exception in FailedRequestMessage, and
 * log wraps any message supplier in DeferredLogMessage before handing it to
 * Logger.DefaultImpls.log. The text itself is assembled only when invoke runs on the wrapper, not
 * when logFailure is called.
 */
package app.logging2;

import app.logging.Logger;
import app.logging.LoggerFactory;

import kotlin.jvm.functions.Function0;

import network.RequestBuilder;

import runtime.Intrinsics;
import runtime.Lambda;

import tracing.b3.RequestTrace;

public final class LoggingInterceptor {
    public final Logger logger;

    public LoggingInterceptor(LoggerFactory loggerFactory) {
        Intrinsics.checkParameter("loggerFactory", loggerFactory);
        this.logger = loggerFactory.create("LoggingInterceptor");
    }

    /**
     * The exception is not null-checked; a null exception appears as "null" after "FAILED:".
     */
    public final void logFailure(final RequestBuilder request, final Exception e) {
        Intrinsics.checkParameter("request", request);
        log(new FailedRequestMessage(request, e));
    }

    public final void log(Function0<String> message) {
        Logger.DefaultImpls.log(logger, new DeferredLogMessage(message));
    }

    public static final class FailedRequestMessage extends Lambda implements Function0 {
        public final RequestBuilder request;
        public final Exception exception;

        public FailedRequestMessage(RequestBuilder request, Exception e) {
            super(0);
            this.request = request;
            this.exception = e;
        }

        @Override
        public final Object invoke() {
            // <-- [traceId] METHOD URL FAILED: exception
            StringBuilder sb = new StringBuilder();
            sb.append("<-- [");
            // A request without a trace puts "null" inside the brackets, giving a line such as
            // "<-- [null] GET <url> FAILED: <exception>".
            RequestTrace b3 = this.request.b3;
            return sb.append(b3 != null ? b3.traceId : null).append("] ").append(this.request.httpMethod).append(' ').append(this.request.url).append(" FAILED: ").append(this.exception).toString();
        }
    }

    // Inner class for deferred message evaluation
    public static final class DeferredLogMessage extends Lambda implements Function0 {
        public final Function0<String> message;

        public DeferredLogMessage(Function0<String> message) {
            super(0);
            this.message = message;
        }

        @Override
        public Object invoke() {
            // Calls the wrapped supplier again on every invoke; nothing is cached.
            return message.invoke();
        }
    }
}
