/*
 * Picks, by the index fixed at construction, which of seven components get() builds, with the
 * single provider supplying that component's only input. Each call resolves the provider again and
 * returns a new instance. Index 4 is the involved case, assembling an SslProvider from
 * certificates bundled as raw resources.
 */
package app.payment.core2;

import android.content.Context;

import app.payment.result.ErrorRouter;
import app.state.StateManager;

import dependencies.InternalDependencies;

import he.d_2;

import kotlin.Lazy;

import java.util.List;

import welritec.config.LoadingController;
import payment.bridge.StateManagerPaymentInfoSource;
import torlanor.PaymentWayStateImpl;

import providers.InternalDependenciesProvider;

import scope.CoroutineScopeFactory;

import selection.Selector;

import session.StartSessionUseCase;

import kotlin.jvm.internal.Intrinsics;

import ssl.CertificateLoader;
import ssl.CertificateStore;
import ssl.SslProvider;
import ssl.SslProviderFactory;

import su.valvitro.memorieskeeper.R;

import viewstate.ViewState;

/**
 * 인덱스에 따라 해당 컴포넌트를 생성하는 DI 팩토리.
 */
public final class NetworkModuleFactory implements d_2 {
    public final int index;
    public final gf.a_2 provider;

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Index 0 wires the Selector into CardStorage, which hands selected saved cards to
                // it.
                Selector selector = (Selector) provider.get();
                CardStorage cardStorage = new CardStorage(selector);
                return cardStorage;
            case 1:
                LoadingController loadingController = (LoadingController) provider.get();
                ErrorRouter errorRouter = new ErrorRouter(loadingController);
                return errorRouter;
            case 2:
                StateManager stateManager = (StateManager) provider.get();
                StateManagerPaymentInfoSource stateManagerPaymentInfoSource = new StateManagerPaymentInfoSource(
                        stateManager);
                return stateManagerPaymentInfoSource;
            case 3:
                ViewState viewState = (ViewState) provider.get();
                PaymentWayStateImpl paymentWayState = new PaymentWayStateImpl(viewState);
                return paymentWayState;
            case 4:
                SslProviderFactory sslProviderFactory = (SslProviderFactory) provider.get();
                // The factory is null-checked before its useLegacyCryptography flag is read below.
                Intrinsics.checkNotNullParameter(sslProviderFactory, "sslProviderFactory");
                // certificates bundled as raw resources
                Integer[] certificateIds = new Integer[]{
                        R.raw.welritec_network_globalsign_gcc_r3_dv_tls_ca_2020,
                        R.raw.welritec_network_sbol_ca_root_ext,
                        R.raw.welritec_network_ministry_of_digital_dev,
                        R.raw.welritec_network_ministry_of_digital_root
                };
                // The resource ids are gathered into a list for CertificateLoader; adding a
                // certificate means adding its id to the array above.
                List certificates = wc.a_2.m(certificateIds);
                // Wrapping the loader in Kotlin's lazy defers reading the certificate resources
                // until the value is first requested, and then computes it only once.
                Lazy lazy2 = kotlin.LazyKt.lazy(new CertificateLoader(certificates, sslProviderFactory));
                boolean useLegacyCryptography = sslProviderFactory.useLegacyCryptography;
                CertificateStore certificateStore = new CertificateStore(lazy2);
                // The legacy-cryptography choice comes from the injected factory, so switching it
                // needs no change here.
                SslProvider sslProviderFactoryImpl = new SslProvider(
                        certificateStore, true, useLegacyCryptography);
                return sslProviderFactoryImpl;
            case 5:
                InternalDependenciesProvider internalDependenciesProvider =
                        (InternalDependenciesProvider) provider.get();
                Intrinsics.checkNotNullParameter(internalDependenciesProvider, "internalDependenciesProvider");
                // Only the session gateway is taken from InternalDependencies; nothing else from
                // it reaches StartSessionUseCase.
                InternalDependencies internalDependencies = internalDependenciesProvider.getInternalDependencies();
                StartSessionUseCase startSessionUseCase = new StartSessionUseCase(
                        internalDependencies.getSessionGateway());
                return startSessionUseCase;
            // Index 6 and any unmatched index fall through to a CoroutineScopeFactory built from
            // the provided Context.
            default:
                Context context = (Context) provider.get();
                CoroutineScopeFactory coroutineScopeFactory = new CoroutineScopeFactory(context);
                return coroutineScopeFactory;
        }
    }

    public NetworkModuleFactory(gf.a_2 provider, int index) {
        this.index = index;
        this.provider = provider;
    }
}
