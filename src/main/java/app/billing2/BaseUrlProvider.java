/*
 * Supplies a backend base URL through Identity's getAccountId. It reads the current domain config
 * from the domain provider's state and returns that config's base URL, or a fixed default when
 * there is no config or the config has no URL. Both collaborators are fetched from the service
 * locator when the object is created. Attaching a listener does nothing.
 */
package app.billing2;

import app.di3.ServiceLocator;
import app.session2.Identity;
import app.wiring.BackendUrlHolder;
import app.wiring.DomainProvider;
import events.SessionListener;
import model.DomainConfig;
import state.DomainState;

public final class BaseUrlProvider implements Identity {
    public final DomainProvider domainProvider = (DomainProvider) ServiceLocator.Companion.getInstance().dataRepo.getValue();
    public final BackendUrlHolder welritecConfig = (BackendUrlHolder) ServiceLocator.Companion.getInstance().remoteRepo.getValue();

    @Override // app.session2.Identity
    public final String getAccountId() {
        DomainState domainState = this.domainProvider.state;
        DomainConfig config;
        // Only the config reference is read under the state's lock; its base URL is read after the
        // lock is released.
        synchronized (domainState) {
            config = domainState.config;
        }
        if (config != null) {
            String baseUrl = config.baseUrl;
            if (baseUrl != null) {
                return baseUrl;
            }
        }
        // no configured URL: fall back to the default backend
        welritecConfig.defaultBackendUrlDataSource.getClass();
        return "https://smartpay.devices.sberbank.ru:8443/rustore/mobile/";
    }

    @Override // app.session2.Identity
    public final void attachListener(SessionListener sessionListener) {
    }
}
