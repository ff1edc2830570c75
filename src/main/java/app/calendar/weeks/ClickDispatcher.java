/*
 * Routes each click to one of eleven handlers, where the integer kind picks the branch and the
 * stored target is cast to the type that branch expects. Kinds 0 to 10 have their own cases, and
 * any other value falls through to the purchase branch. Each branch first checks that the target
 * is not null, then passes the click to an event bus, router, view model or widget handler reached
 * through that target. The calendar branch and the purchase branch lazily fill shared static state
 * on first use: the ServiceHolder singleton and AppGlobals.context.
 */
package app.calendar.weeks;

import app.actions.CloseCause;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import billing.BillingViewModel;
import calendar.DayItem;
import app.cardpay.widget.CardCalvoRiaHandler;
import app.cardpay.widget.TimerFragment;
import zalrodex.ZalroDexViewModel;
import zalrodex.LoadingStateReducer;
import zalrodex.PaymentFragment;
import app.payment.core.CalendarHolder;
import app.payment.core.ServiceHolder;
import app.quanofen.ReceiptFragment;
import app.globals.AppGlobals;
import app.invoice.HistoryFragment;
import app.invoice.InvoiceDetailsViewModel;
import welritec.config.LoadingController;
import app.logging.Logger;
import logging.MainThreadHolder;
import manualupdate.ManualUpdateViewModel;
import manualupdate.ProfileFragment;
import manualupdate.UpdateDetailsLog;
import app.message.NotificationsFragment;
import screenevents.ScreenEvent;
import session.SessionLoadAction;
import session.SessionViewModel;
import session.SubscriptionFragment;
import cards.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;
import payment.success.PlansFragment;
import payment.web.WebScreenStartParams;
import app.webpayment.SupportFragment;
import app.webpayment.SupportViewModel;
import yf.g_2;

// Click listener that dispatches to one of several screens, selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and it must agree with the runtime type of target, or the
     * cast at the top of that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Holds a DayItem for kind 0 and a fragment for every other kind, and onClick casts it to the
     * type its kind expects.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 9 uses this flag, which becomes 1 when the support screen's start parameters
        // allow going back.
        int i = 0;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DayItem dayItem = (DayItem) target;
                // A null target passes the cast but fails here, so a missing target throws before
                // any event is posted.
                Intrinsics.checkNotNullParameter(dayItem, "$dayItem");
                // The shared ServiceHolder is created on the first calendar click and reused by
                // later clicks.
                if (ServiceHolder.instance == null) {
                    ServiceHolder.instance = new ServiceHolder();
                }
                ServiceHolder serviceHolder = ServiceHolder.instance;
                Intrinsics.checkNotNull(serviceHolder);
                // Wraps the clicked day in a CalendarHolder and posts it on the holder's event
                // bus.
                serviceHolder.events.post(new CalendarHolder(dayItem));
                return;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                g_2<Object>[] settingsProperties = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getViewModel().router.exit(null);
                return;
            case 2:
                PaymentFragment paymentFragment = (PaymentFragment) target;
                g_2<Object>[] paymentProperties = PaymentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // viewModelLazy creates the view model on first access and returns the same value
                // afterwards.
                ZalroDexViewModel zalroDexViewModel = (ZalroDexViewModel) paymentFragment.viewModelLazy.getValue();
                Intrinsics.checkNotNullParameter(zalroDexViewModel.events, "<this>");
                // The event is sent first, then the state is set to LOADING, and only then is the
                // web screen opened with every start flag false and no extra payload.
                zalroDexViewModel.events.send(new ScreenEvent.ActionClicked(false));
                zalroDexViewModel.setState(LoadingStateReducer.LOADING);
                zalroDexViewModel.router.open(new WebScreenStartParams(false, false, null, false));
                return;
            case 3:
                ReceiptFragment receiptFragment = (ReceiptFragment) target;
                g_2<Object>[] receiptProperties = ReceiptFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(receiptFragment, "this$0");
                receiptFragment.getViewModel().router.back();
                return;
            case 4:
                HistoryFragment historyFragment = (HistoryFragment) target;
                g_2<Object>[] historyProperties = HistoryFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                InvoiceDetailsViewModel invoiceDetailsViewModel = historyFragment.getViewModel();
                // A null result is reported before the router closes, so whatever reads the result
                // sees it before the screen goes away.
                invoiceDetailsViewModel.resultReporter.report(null);
                invoiceDetailsViewModel.router.close();
                return;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) target;
                g_2<Object>[] profileProperties = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ManualUpdateViewModel manualUpdateViewModel = profileFragment.getViewModel();
                // The log entry is written before the update check starts, which is called with
                // true and no callback.
                Logger.DefaultImpls.log(manualUpdateViewModel.logger, UpdateDetailsLog.INSTANCE);
                manualUpdateViewModel.updater.check(true, null);
                return;
            case 6:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) target;
                g_2<Object>[] subscriptionProperties = SubscriptionFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                SessionViewModel sessionViewModel = subscriptionFragment.getViewModel();
                // The session load is built as a SessionLoadAction bound to this view model and
                // handed to a helper, so it is not run inline in the click.
                fd.h_2.s(a5.b_2.g(sessionViewModel), null, new SessionLoadAction(sessionViewModel, null), 3);
                return;
            case 7:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                g_2<Object>[] notificationsProperties = NotificationsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                notificationsFragment.getViewModel().router.exit(null);
                return;
            case 8:
                PlansFragment plansFragment = (PlansFragment) target;
                g_2<Object>[] plansProperties = PlansFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(plansFragment, "this$0");
                // A plans click does nothing but ask the view model to retry.
                plansFragment.getViewModel().retry();
                return;
            case 9:
                SupportFragment supportFragment = (SupportFragment) target;
                g_2<Object>[] supportProperties = SupportFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                SupportViewModel supportViewModel = supportFragment.getViewModel();
                Intrinsics.checkNotNullParameter(supportViewModel.events, "<this>");
                // CloseClicked is sent on every support click, whether the screen goes back or
                // finishes afterwards.
                supportViewModel.events.send(ScreenEvent.CloseClicked.INSTANCE);
                WebScreenStartParams webScreenStartParams = supportViewModel.startParams;
                // With no start parameters, canGoBack is never read and i stays 0, so the screen
                // finishes.
                if (webScreenStartParams != null && webScreenStartParams.canGoBack) {
                    i = 1;
                }
                LoadingController loadingController = supportViewModel.loadingController;
                // Go back when the start parameters allow it, otherwise report the close and finish.
                if (i != 0) {
                    loadingController.back();
                    return;
                } else {
                    // For example, with startParams null or canGoBack false, CLOSED_BY_USER is
                    // reported first and then loadingController.finish() runs.
                    supportViewModel.resultReporter.report(CloseCause.CLOSED_BY_USER);
                    loadingController.finish();
                    return;
                }
            case 10:
                TimerFragment timerFragment = (TimerFragment) target;
                int timerClassInit = TimerFragment.classInit;
                Intrinsics.checkNotNullParameter(timerFragment, "this$0");
                CardCalvoRiaHandler cardCalvoRiaHandler = timerFragment.widgetHandler;
                // When widgetHandler is null, the click has no effect.
                if (cardCalvoRiaHandler != null) {
                    cardCalvoRiaHandler.showLoading();
                    return;
                }
                return;
            default:
                MakePurchaseFragment makePurchaseFragment = (MakePurchaseFragment) target;
                int purchaseClassInit = MakePurchaseFragment.classInit;
                Intrinsics.checkNotNullParameter(makePurchaseFragment, "this$0");
                Handler handler = MainThreadHolder.handler;
                // The global context is copied from ContextHolder the first time it is needed and
                // kept in AppGlobals.context after that.
                if (AppGlobals.context == null) {
                    AppGlobals.context = AppGlobals.ContextHolder.context;
                }
                Context context = AppGlobals.context;
                CharSequence text = context.getText(R.string.please_wait);
                // Shows the "please wait" text through the main thread handler.
                Message.obtain(MainThreadHolder.handler, 0, text).sendToTarget();
                // The "please wait" message has already been sent at this point, so it still
                // appears even if the view model below is not set.
                BillingViewModel billingViewModel = makePurchaseFragment.billingViewModel;
                // billingViewModel is assigned after construction. If it is still unset, the click
                // throws UninitializedPropertyAccessException instead of starting the repository.
                if (billingViewModel != null) {
                    billingViewModel.repository.start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    // Not reached, because the previous call always throws, but it keeps the
                    // branch from falling through.
                    throw null;
                }
        }
    }

    /**
     * Argument order matches the fields: kind first, then the target that kind's branch will cast.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
