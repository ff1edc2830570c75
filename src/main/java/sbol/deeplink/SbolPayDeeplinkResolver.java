/*
 * Opens pay deeplinks and reports whether the pay option can be offered. openSbolPayDeeplink logs
 * the request, asks the support interactor before the handler, and returns a value built from any
 * exception in those steps instead of throwing. It logs that failure as well. isSbolPayAvailable
 * combines a config switch with an accessibility check.
 */
package sbol.deeplink;

import accessibility.SbolAccessibilityInteractor;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.state.WelritecStateManager;
import deeplinks.DeeplinkHandler;
import deeplinks.PayDeeplinkFactory;
import payment.network.request.h_2;
import settings.PaymentConfig;
import support.DeeplinkSupportInteractor;

import java.io.Serializable;

import hf.j_2;

public final class SbolPayDeeplinkResolver {

    public final WelritecStateManager welritecStateManager;
    public final DeeplinkHandler deeplinkHandler;
    public final PayDeeplinkFactory payDeeplinkFactory;
    public final SbolAccessibilityInteractor sbolAccessibilityInteractor;
    public final DeeplinkSupportInteractor deeplinkSupportInteractor;
    public final PaymentConfig config;
    public final Logger logger;

    public SbolPayDeeplinkResolver(WelritecStateManager welritecStateManager,
                                   DeeplinkHandler deeplinkHandler,
                                   PayDeeplinkFactory payDeeplinkFactory,
                                   SbolAccessibilityInteractor sbolAccesabilityInteractor,
                                   DeeplinkSupportInteractor deeplinkSupportInteractor,
                                   PaymentConfig config,
                                   LoggerFactory loggerFactory) {
        this.welritecStateManager = welritecStateManager;
        this.deeplinkHandler = deeplinkHandler;
        this.payDeeplinkFactory = payDeeplinkFactory;
        this.sbolAccessibilityInteractor = sbolAccesabilityInteractor;
        this.deeplinkSupportInteractor = deeplinkSupportInteractor;
        this.config = config;
        // One logger per resolver, tagged with the class name, serves both the request warning and
        // the failure log.
        this.logger = loggerFactory.create("SbolPayDeeplinkResolver");
    }

    /** Returns the handling outcome as a boolean, or a failure result if handling threw. */
    public final Serializable openSbolPayDeeplink(String payDeeplink) {
        Logger logger = this.logger;
        Serializable result;
        try {
            OpenDeeplinkRequestLog messageSupplier =
                    new OpenDeeplinkRequestLog(payDeeplink);
            // The request is logged at warning level before any check, so even unsupported links
            // leave a trace.
            Logger.DefaultImpls.logWarning(logger, messageSupplier);
            Object handleResult;
            try {
                boolean handled;
                // An unsupported link never reaches the handler and yields false, not a failure.
                if (deeplinkSupportInteractor.isSupported(payDeeplink)) {
                    handled = deeplinkHandler.handle(payDeeplink, null);
                } else {
                    handled = false;
                }
                handleResult = handled;
            } catch (Throwable error) {
                // An exception from isSupported or handle is caught here and kept as a value
                // through h_2.k instead of escaping.
                handleResult = h_2.k(error);
            }
            Throwable handleError = j_2.a(handleResult);
            if (handleError != null) {
                // Rethrowing inside the outer try sends this case to the outer catch. That catch
                // passes the ResolveException, which carries the original error as its cause, to
                // h_2.k to form the returned value.
                throw new ResolveException(handleError);
            }
            result = (Boolean) handleResult;
        } catch (Throwable error) {
            result = h_2.k(error);
        }
        Throwable failure = j_2.a(result);
        if (failure != null) {
            OpenDeeplinkErrorLog supplier =
                    new OpenDeeplinkErrorLog(failure);
            // Logged only on failure. A true or false result is returned without an error log.
            logger.logError(failure, supplier);
        }
        return result;
    }

    public final boolean isSbolPayAvailable() {
        // Short-circuits, so accessibility is not queried when the config switch is off.
        return config.isSbolPayEnabled() && sbolAccessibilityInteractor.isAccessible();
    }

    public static final class ResolveException extends RuntimeException {
        public ResolveException(String message) {
            super(message, null);
        }
        public ResolveException(Throwable cause) {
            // Copies the cause's message so that logs show the original text.
            super(cause.getMessage(), cause);
        }
    }

}
