/*
 * Builds a CardsViewModel from nine providers supplied at construction. Each get() call asks every
 * provider for one value, in a fixed order, and passes those values to a newly constructed
 * CardsViewModel, so no view model instance is kept here between calls. The constructor takes raw
 * Provider types, so a provider passed in the wrong slot is not caught at compile time; it
 * surfaces only when get() assigns that provider's value to its declared type.
 */
package cards;

import account.AccountRepository;

import analytics.AnalyticsLogger;

import app.state.FileRepository;

import config.PaymentConfig;

import app.viewmodel.AppComponent;

import events.EventChannel;

import gf.Provider;

import he.Factory;

import torlanor.PaymentWayState;

import welritec.config.LoadingController;

import viewstate.VolatileFlag;

import widget.SbolCalvoRiaController;

public final class CardsViewModelFactory implements Factory {

    public final Provider<PaymentConfig> configProvider;
    public final Provider<VolatileFlag> cardRepositoryProvider;
    public final Provider<LoadingController> payProvider;
    public final Provider<SbolCalvoRiaController> invoiceProvider;
    public final Provider<PaymentWayState> sandboxProvider;
    public final Provider<EventChannel> billingProvider;
    public final Provider<FileRepository> userProvider;
    public final Provider<AccountRepository> accountProvider;
    public final Provider<AnalyticsLogger> analyticsProvider;

    /**
     * Parameter order differs from field declaration order: user, account, pay, invoice, config,
     * cardRepository, billing, sandbox, then analytics; callers must pass the providers in exactly
     * this order.
     */
    public CardsViewModelFactory(Provider userProvider,
                                 Provider accountProvider,
                                 Provider payProvider,
                                 Provider invoiceProvider,
                                 Provider configProvider,
                                 Provider cardRepositoryProvider,
                                 Provider billingProvider,
                                 Provider sandboxProvider,
                                 AppComponent.AnalyticsLoggerProvider analyticsProvider) {
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
        this.payProvider = payProvider;
        this.invoiceProvider = invoiceProvider;
        this.configProvider = configProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.billingProvider = billingProvider;
        this.sandboxProvider = sandboxProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Each assignment casts the provider's result to the field's type argument, so a
        // mismatched provider throws ClassCastException here, before any view model is
        // constructed.
        FileRepository userRepository = userProvider.get();
        AccountRepository accountRepository = accountProvider.get();
        LoadingController welritecPayment = payProvider.get();
        SbolCalvoRiaController cardPayCallback = invoiceProvider.get();
        PaymentConfig paymentConfig = configProvider.get();
        VolatileFlag cardRepository = cardRepositoryProvider.get();
        EventChannel eventChannel = billingProvider.get();
        PaymentWayState paymentWayState = sandboxProvider.get();
        AnalyticsLogger analytics = analyticsProvider.get();
        // Arguments follow CardsViewModel's constructor order: userRepository, accountRepository,
        // welritecPayment, cardPayCallback, paymentConfig, cardRepository, eventChannel,
        // paymentWayState, analytics.
        return new CardsViewModel(userRepository, accountRepository, welritecPayment, cardPayCallback,
                                  paymentConfig, cardRepository, eventChannel, paymentWayState,
                                  analytics);
    }
}
