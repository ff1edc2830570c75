/*
 * Wraps Welritec dependencies and resolves a WelritecProvider from them lazily. ProviderLazyInit
 * computes the value on the first getProvider call, and later calls reuse it. When the
 * dependencies object itself implements WelritecProvider, it is returned unchanged; otherwise a
 * new DefaultProvider is built.
 */
package app.provider2;

import hf.Lazy;
import kotlin.LazyKt;

import qc.WelritecDependencies;
import qc.WelritecProvider;

import rf.Function0;

import sf.Lambda;

public final class LazyProviderHolder implements ProviderHolder {
    public final WelritecDependencies delegate;
    public final Lazy lazyProvider;

    public LazyProviderHolder(WelritecDependencies welritecDependencies) {
        this.delegate = welritecDependencies;
        // Nothing is resolved during construction; the lambda runs on the first getValue().
        this.lazyProvider = LazyKt.lazy(new ProviderLazyInit());
    }

    @Override // app.provider2.ProviderHolder
    public final WelritecProvider getProvider() {
        // The cast holds because ProviderLazyInit returns a WelritecProvider on both of its paths.
        return (WelritecProvider) this.lazyProvider.getValue();
    }

    // Uses the dependencies themselves when they already provide a WelritecProvider, otherwise a default one.
    final class ProviderLazyInit extends Lambda implements Function0<WelritecProvider> {
        public ProviderLazyInit() {
            super(0);
        }

        @Override // rf.Function0
        public final WelritecProvider invoke() {
            WelritecDependencies welritecDependencies = LazyProviderHolder.this.delegate;
            // A non-WelritecProvider dependency yields null here, which selects DefaultProvider.
            WelritecProvider welritecProvider = welritecDependencies instanceof WelritecProvider ? (WelritecProvider) welritecDependencies : null;
            return welritecProvider == null ? new DefaultProvider() : welritecProvider;
        }
    }
}
