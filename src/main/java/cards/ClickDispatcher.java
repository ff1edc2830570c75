/*
 * Routes a click to one of ten actions chosen by the integer type given at construction, with
 * param holding the object that action needs: a settings, history, notifications, subscription,
 * payment, result, timer, purchase or file list fragment, or a Function0. Types 0 through 8 each
 * have their own case, and every other value, including negatives, falls to the file list case.
 * param is cast only inside the chosen case, so a type paired with the wrong object throws
 * ClassCastException on the first click, not at construction.
 */
package cards;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.ViewModelKt;

import app.cardpay.widget.CardCalvoRiaHandler;
import app.cardpay.widget.TimerFragment;
import app.invoice.HistoryFragment;
import app.invoice.InvoiceDetailsViewModel;
import app.invoice.PaymentButtonClickName;
import app.message.NotificationsFragment;
import app.message.NotificationsViewModel;
import app.settings2.FileListFragment;

import events.EventChannel;
import events.ScreenEvent;

import metrics.MetricsReporter;

import payment2.PaymentFragment;
import payment2.PaymentViewModel;

import torlanor.TorlaNorWidget;

import result.ResultFragment;

import rf.Function0;

import subscription.SessionViewModel;
import subscription.SubscriptionCoroutine;
import subscription.SubscriptionFragment;

import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;
import su.valvitro.memorieskeeper.view.activity.ASmartNoteTutorial;

import java.util.UUID;

// One click listener shared by several screens; the type selects which one.
public final class ClickDispatcher implements View.OnClickListener {

    public ClickDispatcher(int type, Object param) {
        this.type = type;
        this.param = param;
    }

    /**
     * Both values are final, so each instance performs a single action for its whole life.
     */
    public final int type;
    public final Object param;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object param = this.param;
        switch (type) {
            case 0:
                {
                    SettingsFragment fragment = (SettingsFragment) param;
                    CardsViewModel viewModel = fragment.getViewModel();
                    // WEBPAY is selected before the config check, so both branches continue with
                    // that way chosen; when config is enabled the router opens web pay at once,
                    // otherwise a loading event is sent and a WebPayCoroutine is passed to
                    // fd.h_2.s with the view model's scope.
                    viewModel.torlaNor.select(TorlaNorWidget.PaymentWay.WEBPAY);
                    boolean enabled = viewModel.config.isEnabled();
                    EventChannel eventChannel = viewModel.eventChannel;
                    if (enabled) {
                        eventChannel.send(ScreenEvent.WebPayOpened.INSTANCE);
                        viewModel.router.openWebPay();
                    } else {
                        eventChannel.send(ScreenEvent.WebPayLoading.INSTANCE);
                        fd.h_2.s(ViewModelKt.getViewModelScope(viewModel), null, new WebPayCoroutine(viewModel, null), 3);
                    }
                    return;
                }
            case 1:
                {
                    HistoryFragment fragment = (HistoryFragment) param;
                    InvoiceDetailsViewModel viewModel = fragment.getViewModel();
                    // selectedWay().i() may yield null; then no PaymentWayChosen event is sent,
                    // but the metric and pay() still run.
                    TorlaNorWidget.PaymentWay way = (TorlaNorWidget.PaymentWay) viewModel.torlaNor.selectedWay().i();
                    if (way != null) {
                        EventChannel eventChannel = viewModel.eventChannel;
                        eventChannel.send(new ScreenEvent.PaymentWayChosen(way));
                    }
                    PaymentButtonClickName clickName = PaymentButtonClickName.INSTANCE;
                    MetricsReporter.DefaultImpls.report(viewModel.metrics, clickName);
                    viewModel.paymentController.pay();
                    // Disabling the button after pay() stops further taps from calling pay() again
                    // for as long as it stays disabled.
                    fragment.getBinding().payButton.setEnabled(false);
                    return;
                }
            case 2:
                {
                    NotificationsFragment fragment = (NotificationsFragment) param;
                    NotificationsViewModel viewModel = fragment.getViewModel();
                    // A null result is delivered before the router goes back, so the receiver has
                    // its value before the screen is left.
                    viewModel.resultReceiver.deliver(null);
                    viewModel.router.back();
                    return;
                }
            case 3:
                {
                    SubscriptionFragment fragment = (SubscriptionFragment) param;
                    SessionViewModel viewModel = fragment.getViewModel();
                    EventChannel eventChannel = viewModel.eventChannel;
                    // The click event is sent before the SubscriptionCoroutine is handed to
                    // fd.h_2.s, so it is recorded whatever the coroutine later does.
                    eventChannel.send(ScreenEvent.SubscriptionClicked.INSTANCE);
                    fd.h_2.s(ViewModelKt.getViewModelScope(viewModel), null, new SubscriptionCoroutine(viewModel, null), 3);
                    return;
                }
            case 4:
                {
                    PaymentFragment fragment = (PaymentFragment) param;
                    // Kotlin's Lazy creates the view model on the first getValue() call and
                    // returns the same instance afterwards; the result is then delivered and the
                    // router goes back, in the same order as type 2.
                    PaymentViewModel value = (PaymentViewModel) fragment.viewModelLazy.getValue();
                    value.resultReceiver.deliver(null);
                    value.router.back();
                    return;
                }
            case 5:
                {
                    ResultFragment fragment = (ResultFragment) param;
                    fragment.getViewModel().onButtonClick();
                    return;
                }
            case 6:
                {
                    Function0 listener = (Function0) param;
                    listener.invoke();
                    return;
                }
            case 7:
                {
                    TimerFragment fragment = (TimerFragment) param;
                    CardCalvoRiaHandler cardPayCallback = fragment.cardPayCallback;
                    // With no callback set, the click does nothing.
                    if (cardPayCallback != null) {
                        cardPayCallback.showLoyaltyWidget();
                    }
                    return;
                }
            case 8:
                {
                    // The fragment itself serves as the Context, both for starting the activity
                    // and for building the Intent that names ASmartNoteTutorial.
                    Context context = (MakePurchaseFragment) param;
                    context.startActivity(new Intent(context, ASmartNoteTutorial.class));
                    return;
                }
            default:
                {
                    FileListFragment fragment = (FileListFragment) param;
                    UUID currentFolderId = fragment.currentFolderId;
                    // The folder is reported only when both a current folder id and callbacks are
                    // present; otherwise the click is ignored.
                    if (currentFolderId != null) {
                        FileListFragment.Callbacks callbacks = fragment.callbacks;
                        if (callbacks != null) {
                            callbacks.onFolderSelected(currentFolderId);
                        }
                    }
                    return;
                }
        }
    }
}
