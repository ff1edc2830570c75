/*
 * Builds one dependency per instance: the index given at construction picks which of nine
 * component types get() creates, and the two providers supply that component's constructor
 * arguments. Each get() call asks both providers again and constructs a new object, so nothing is
 * cached here. Most cases pair some service with a LoggerFactory from the second provider; cases 4
 * to 6 take two non-logger dependencies. Providers must yield the types the chosen case casts to,
 * or get() fails with a ClassCastException.
 */
package app.payment.core2;

import android.content.Context;

import app.ixriza.IxrizaActionRequestImpl;
import app.logging.LoggerFactory;

import assets.AssetDownloader;

import config.PaymentConfig;

import core.action.PaymentMethodSelector;

import deeplink.DeepLinkRouter;

import fragments.PaymentFragmentFactory;

import gateway.HttpClientFactory;
import gateway.OpenSessionGateway;

import he.d_2;

import methodlist.PaymentMethodListScreen;

import network.PaymentMethodHandlers;

import payment.handler.OperationProcessor;

import rating.CardRatingGateway;

import response.InitialResponseHandler;

import screens.PaymentFlowRateScreen;

import kotlin.jvm.internal.Intrinsics;

import ssl.CertificateValidator;

import token.TokenProvider;

import ui.DeepLinkService;

/**
 * Dependency Injection 설정을 위한 모듈 클래스.
 * 인덱스에 따라 두 의존성으로 해당 컴포넌트를 생성한다.
 */
public final class DomainModuleFactory implements d_2 {
    public final int index;
    public final gf.a_2 firstProvider;
    public final gf.a_2 secondProvider;

    @Override
    public final Object get() {
        // The index is final, so a given instance builds the same component type on every call.
        int i = this.index;
        gf.a_2 secondProvider = this.secondProvider;
        gf.a_2 firstProvider = this.firstProvider;
        switch (i) {
            case 0: {
                InitialResponseHandler initialResponseHandler = (InitialResponseHandler) firstProvider.get();
                LoggerFactory loggerFactory = (LoggerFactory) secondProvider.get();
                DeepLinkService deepLinkService = new DeepLinkService(initialResponseHandler, loggerFactory);
                return deepLinkService;
            }
            case 1: {
                OpenSessionGateway openSessionGateway = (OpenSessionGateway) firstProvider.get();
                LoggerFactory loggerFactory = (LoggerFactory) secondProvider.get();
                HttpClientFactory httpClientFactory = new HttpClientFactory(openSessionGateway, loggerFactory);
                return httpClientFactory;
            }
            case 2: {
                OperationProcessor paymentService = (OperationProcessor) firstProvider.get();
                LoggerFactory loggerFactory = (LoggerFactory) secondProvider.get();
                CardRatingGateway cardRatingGateway = new CardRatingGateway(paymentService, loggerFactory);
                return cardRatingGateway;
            }
            case 3: {
                PaymentConfig config = (PaymentConfig) firstProvider.get();
                LoggerFactory loggerFactory = (LoggerFactory) secondProvider.get();
                PaymentFlowRateScreen paymentFlowRateScreen = new PaymentFlowRateScreen(config, loggerFactory);
                return paymentFlowRateScreen;
            }
            case 4: {
                DeepLinkRouter deepLinkRouter = (DeepLinkRouter) firstProvider.get();
                PaymentMethodSelector paymentMethodSelector = (PaymentMethodSelector) secondProvider.get();
                IxrizaActionRequestImpl ixrizaActionRequestImpl = new IxrizaActionRequestImpl(
                        deepLinkRouter, paymentMethodSelector);
                return ixrizaActionRequestImpl;
            }
            // Cases 5 and 6 read the same dependency pair, an AssetDownloader and a
            // PaymentFlowRateScreen; only the index decides whether a PaymentMethodListScreen or a
            // PaymentFragmentFactory comes out.
            case 5: {
                AssetDownloader assetDownloader = (AssetDownloader) firstProvider.get();
                PaymentFlowRateScreen methodStateStore = (PaymentFlowRateScreen) secondProvider.get();
                PaymentMethodListScreen paymentMethodListScreen = new PaymentMethodListScreen(
                        assetDownloader, methodStateStore);
                return paymentMethodListScreen;
            }
            case 6: {
                AssetDownloader assetDownloader = (AssetDownloader) firstProvider.get();
                PaymentFlowRateScreen methodStateStore = (PaymentFlowRateScreen) secondProvider.get();
                PaymentFragmentFactory fragmentFactory = new PaymentFragmentFactory(assetDownloader, methodStateStore);
                return fragmentFactory;
            }
            case 7: {
                Context context = (Context) firstProvider.get();
                LoggerFactory loggerFactory = (LoggerFactory) secondProvider.get();
                // Unlike cases 0 to 6, this case null-checks what the providers returned and
                // throws before constructing the validator if either is null.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
                CertificateValidator certificateValidator = new CertificateValidator(context, loggerFactory);
                return certificateValidator;
            }
            // Catches index 8 and any other value not matched above, such as -1 or 42, so an
            // out-of-range index still builds PaymentMethodHandlers rather than failing.
            default: {
                TokenProvider tokenStore = (TokenProvider) firstProvider.get();
                LoggerFactory requestLogger = (LoggerFactory) secondProvider.get();
                // The names tokenProvider and loggerFactory are what the exception message reports
                // when either value is null.
                Intrinsics.checkNotNullParameter(tokenStore, "tokenProvider");
                Intrinsics.checkNotNullParameter(requestLogger, "loggerFactory");
                PaymentMethodHandlers paymentMethodHandlers = new PaymentMethodHandlers(tokenStore, requestLogger);
                return paymentMethodHandlers;
            }
        }
    }

    /**
     * Argument order is providers first and index last; the providers are only stored, so nothing
     * is resolved until get() runs.
     */
    public DomainModuleFactory(gf.a_2 firstProvider, gf.a_2 secondProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
