/*
 * Dependency provider that builds a new InvoiceNetworkClientImpl on each get call, from five
 * injected providers plus one fixed singleton. The constructor stores the providers without
 * calling them. get then pulls one value from each provider and passes the values in constructor
 * order.
 */
package invoice.network;

import factories.WidgetSettingsFactory;

import info.InfoProvider;

import app.logging.LoggerFactory;

import network.NetworkClient;

public final class InvoiceNetworkClientFactory implements he.d_2 {

    /**
     * Always the InvoiceUrlPathProviderFactory singleton; unlike the other providers, it is not a
     * constructor parameter.
     */
    public final gf.a_2<InvoiceUrlPathProvider> invoiceUrlPathProvider;

    public final gf.a_2<NetworkClient> networkClientProvider;

    public final gf.a_2<InfoProvider> infoProvider;

    /**
     * Filled from a WidgetSettingsFactory argument, which must therefore be a gf.a_2 of
     * WidgetSettings; its value becomes the client's paymentRequestBodyEncoder.
     */
    public final gf.a_2<WidgetSettings> paymentRequestBodyEncoderProvider;

    public final gf.a_2<ad.a_2> jsonProvider;

    public final gf.a_2<LoggerFactory> loggerFactory;

    @Override
    public final Object get() {
        return new InvoiceNetworkClientImpl(
                this.invoiceUrlPathProvider.get(),
                this.networkClientProvider.get(),
                this.infoProvider.get(),
                this.paymentRequestBodyEncoderProvider.get(),
                this.jsonProvider.get(),
                this.loggerFactory.get()
        );
    }

    public InvoiceNetworkClientFactory(gf.a_2<NetworkClient> networkClientProvider, gf.a_2<InfoProvider> infoProvider, WidgetSettingsFactory paymentRequestBodyEncoderProvider, gf.a_2<ad.a_2> jsonProvider, gf.a_2<LoggerFactory> loggerFactory) {
        InvoiceUrlPathProviderFactory urlPathProviderFactory = InvoiceUrlPathProviderFactory.InstanceHolder.INSTANCE;
        this.invoiceUrlPathProvider = urlPathProviderFactory;
        this.networkClientProvider = networkClientProvider;
        this.infoProvider = infoProvider;
        this.paymentRequestBodyEncoderProvider = paymentRequestBodyEncoderProvider;
        this.jsonProvider = jsonProvider;
        this.loggerFactory = loggerFactory;
    }
}
