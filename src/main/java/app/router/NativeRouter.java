/*
 * Sends two entry points into one launch sequence. purchase builds a
 * WelritecState.Product.Purchase from PurchaseParams, and onError parses its string with
 * DeeplinkParser into a PayCompletionState. Each stores its state in the NetworkClient, reassigns
 * the static fields b and a on c_2, and then calls InternalLauncher.launch. Results are read back
 * through getPurchaseFlow, which exposes the FileRepository's finish-code flow. Log text is passed
 * as lambda objects and is only formatted when invoked.
 */
package app.router;

import app.deeplink.parser.DeeplinkParser;
import app.di.welritec.WelritecDependencies;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.payment.api.PaymentErrorListener;
import app.payment.api.PurchaseParams;
import app.payment.api.PurchaseRepository;
import app.state.FileRepository;
import app.state.NetworkClient;
import app.state.WelritecState;
import app.state.StateHolder;

import deeplink.DeeplinkException;

import payment.status.PayCompletionState;

import kotlin.jvm.internal.Intrinsics;

import shared.SharedContract;

/**
 * Turns purchase requests and onError strings into welritec state, then starts the launcher. Finish
 * codes come back through getPurchaseFlow.
 */
public final class NativeRouter implements PurchaseRepository, PaymentErrorListener {

    public final DeeplinkParser deeplinkParser;
    public final FileRepository finishCodeReceiver;
    public final InternalLauncher launcher;
    public final Logger logger;

    public final WelritecDependencies nativeApi;

    public final NetworkClient stateManager;

    /**
     * All seven arguments are null-checked before any field is set. The StateHolder is not kept;
     * it only receives a listener.
     */
    public NativeRouter(InternalLauncher internalLauncher, StateHolder stateHolder, FileRepository fileRepository, NetworkClient networkClient, WelritecDependencies welritecNativeInternalApi, LoggerFactory loggerFactory, DeeplinkParser welritecDeeplinkParser) {
        Intrinsics.checkNotNullParameter(internalLauncher, "internalLauncher");
        Intrinsics.checkNotNullParameter(stateHolder, "rootFragmentListenerHolder");
        Intrinsics.checkNotNullParameter(fileRepository, "finishCodeReceiver");
        Intrinsics.checkNotNullParameter(networkClient, "welritecStateManager");
        Intrinsics.checkNotNullParameter(welritecNativeInternalApi, "welritecNativeInternalApi");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        Intrinsics.checkNotNullParameter(welritecDeeplinkParser, "welritecDeeplinkParser");
        this.launcher = internalLauncher;
        this.finishCodeReceiver = fileRepository;
        this.stateManager = networkClient;
        this.nativeApi = welritecNativeInternalApi;
        this.deeplinkParser = welritecDeeplinkParser;
        this.logger = loggerFactory.create("WelritecNativeRouterLauncherImpl");
        // The anonymous listener overrides nothing, so any behaviour comes from StateListener
        // itself.
        StateHolder.StateListener stateListener = new StateHolder.StateListener() {
        };
        // Publishes the internal API through the shared static holder
        com.google.gson.internal.c_2.b = null;
        com.google.gson.internal.c_2.a = welritecNativeInternalApi;
        stateHolder.listener = stateListener;
    }

    @Override
    public final void onError(String str) {
        Logger logger = this.logger;
        // Logging happens before parsing, so the raw string is recorded even when parsing fails.
        Logger.LoggerDefaults.logInfo(logger, new FinishWelritecMessage(str, this));
        // On a DeeplinkException, no state is stored and nothing launches. The error is logged and
        // onError returns normally.
        try {
            PayCompletionState completionState = this.deeplinkParser.parse(str);
            this.stateManager.setCompletionState(completionState);
            WelritecDependencies api = this.nativeApi;
            Intrinsics.checkNotNullParameter(api, "api");
            // Repeats the constructor's two static assignments, clearing b before setting a,
            // before every launch.
            com.google.gson.internal.c_2.b = null;
            com.google.gson.internal.c_2.a = api;
            this.launcher.launch();
        } catch (DeeplinkException e) {
            Logger.LoggerDefaults.logError(logger, new ParseErrorMessage(e));
        }
    }

    @Override
    public final void purchase(PurchaseParams purchaseParams) {
        Logger.LoggerDefaults.logInfo(this.logger, new PurchaseProductMessage(purchaseParams, this));
        // Arguments go in as quantity, productId, orderId, developerPayload; keep this order in
        // step with the Purchase constructor.
        WelritecState.Product.Purchase paymentState = new WelritecState.Product.Purchase(purchaseParams.quantity, purchaseParams.productId, purchaseParams.orderId, purchaseParams.developerPayload);
        // State is stored before the static fields are set and the launcher starts, the same order
        // as in onError.
        this.stateManager.setPurchaseState(paymentState);
        WelritecDependencies api = this.nativeApi;
        Intrinsics.checkNotNullParameter(api, "api");
        com.google.gson.internal.c_2.b = null;
        com.google.gson.internal.c_2.a = api;
        this.launcher.launch();
    }

    @Override
    public final kotlinx.coroutines.flow.b_2<SharedContract> getPurchaseFlow() {
        // An unchecked cast through the raw type. An element that is not a SharedContract would
        // fail only when it is consumed.
        return (kotlinx.coroutines.flow.b_2<SharedContract>) (kotlinx.coroutines.flow.b_2) this.finishCodeReceiver.getFinishCodeFlow();
    }
}
