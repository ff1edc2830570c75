package app.provider2;

import qc.WelritecProvider;

/**
 * Gives access to the WelritecProvider; LazyProviderHolder implements it.
 */
public interface ProviderHolder {
    WelritecProvider getProvider();
}
