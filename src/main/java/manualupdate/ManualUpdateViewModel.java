/*
 * Drives the manual-update screen. On construction it logs, then starts collecting the invoice
 * holder's invoice flow, so each emitted invoice rebuilds the view state through
 * InvoiceDetailsCollector. Until the first invoice arrives, the state has no invoice and both
 * flags are false. Closing records a user close cause with the finish-code receiver and then
 * closes through the router.
 */
package manualupdate;

import base.BaseViewModel;
import config.PaymentConfig;
import app.state.FileRepository;
import app.actions.CloseCause;
import holder.InvoiceHolder;
import kotlinx.coroutines.flow.o_2;
import app.logging.Logger;
import app.logging.LoggerFactory;
import welritec.config.LoadingController;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class ManualUpdateViewModel extends BaseViewModel {
    public final PaymentConfig config;
    public final FileRepository finishCodeReceiver;
    public final InvoiceHolder invoiceHolder;
    public final Logger logger;
    public final LoadingController router;

    /**
     * Log text is supplied through these single shared lambda instances.
     */
    public static final class CloseLogMessage extends k_2 implements rf.a_2 {
        public static final CloseLogMessage instance = new CloseLogMessage();

        public CloseLogMessage() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return "closeRequested";
        }
    }

    public static final class InitLogMessage extends k_2 implements rf.a_2 {
        public static final InitLogMessage instance = new InitLogMessage();

        public InitLogMessage() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return "init";
        }
    }

    public ManualUpdateViewModel(LoadingController router, InvoiceHolder invoiceHolder, PaymentConfig config, FileRepository finishCodeReceiver, LoggerFactory loggerFactory) {
        // Each dependency must be non-null; a null one throws before any field is set or the flow
        // is collected.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(invoiceHolder, "invoiceHolder");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(finishCodeReceiver, "finishCodeReceiver");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        this.router = router;
        this.invoiceHolder = invoiceHolder;
        this.config = config;
        this.finishCodeReceiver = finishCodeReceiver;
        this.logger = loggerFactory.create("ManualUpdateViewModel");
        Logger.DefaultImpls.logInfo(this.logger, InitLogMessage.instance);
        o_2 flow = invoiceHolder.observeInvoice();
        // Collection starts only after all fields are assigned, because the collector's reducer
        // reads config from this view model.
        collectFlow(new InvoiceFlow(flow), new InvoiceDetailsCollector(this, null));
    }

    @Override
    public Object createInitialState() {
        return new ManualUpdateViewState(null, false, false);
    }

    public final void requestClose() {
        Logger.DefaultImpls.logInfo(this.logger, CloseLogMessage.instance);
        // The finish code is stored before the router closes, so it is already in place when
        // closing runs.
        this.finishCodeReceiver.setFinishCode(CloseCause.CLOSED_BY_USER);
        this.router.close();
    }
}
