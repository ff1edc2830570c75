/*
 * Builds a new SandboxLogger for each name; every logger gets the same toggle and its own sink
 * from the session factory.
 */
package sandbox;

import app.logging.LoggerFactory;
import app.logging.SessionFactory;
import app.logging.Toggle;

public final class SandboxLoggerFactory implements LoggerFactory {

    public final SessionFactory provider;
    public final Toggle settings;

    public SandboxLoggerFactory(SessionFactory provider, Toggle settings) {
        this.provider = provider;
        this.settings = settings;
    }

    @Override
    public final SandboxLogger create(String str) {
        SessionFactory sessionFactory = this.provider;

        // A null provider gives a logger with a null sink, and logInternal then drops every
        // message.
        return new SandboxLogger(this.settings, sessionFactory != null ? sessionFactory.create(str) : null);
    }

}
