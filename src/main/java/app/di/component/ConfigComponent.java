/*
 * Supplies a LoggerFactory through the ItemProvider interface. The constructor joins two adapters
 * over one Dependencies object into a CombinedProvider, passes it through he.c_2.b and keeps the
 * result, and each getItem() then delegates to configProvider.get(). The same Dependencies object
 * backs both adapters.
 */
package app.di.component;

import he.c_2;

import app.logging.LoggerFactory;

import app.di.providers.CombinedProvider;

import app.provider.ItemProvider;

public final class ConfigComponent implements ItemProvider {
    public gf.a_2<LoggerFactory> configProvider;

    public ConfigComponent(Dependencies dependencies) {
        this.configProvider = c_2.b(new CombinedProvider(new PaymentToolsProvider(dependencies), new LoggingToolsProvider(dependencies), 2));
    }

    @Override
    public final LoggerFactory getItem() {
        return configProvider.get();
    }

    public static final class PaymentToolsProvider implements gf.a_2 {
        public final Dependencies source;

        public PaymentToolsProvider(Dependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            // Returns the SessionFactory from Dependencies.getItem(), read again on each get().
            return this.source.getItem();
        }
    }

    public static final class LoggingToolsProvider implements gf.a_2 {
        public final Dependencies source;

        public LoggingToolsProvider(Dependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            return this.source.getLoggingTools();
        }
    }
}
