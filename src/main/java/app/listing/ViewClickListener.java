/*
 * Handles clicks for several screens in one class: action picks a branch and target is cast to the
 * fragment or activity that branch expects. Each branch reaches into that screen's view model,
 * binding or handler: passing null to the settings state flow, starting the web payment screen,
 * launching an offer job, forwarding a profile button press, clearing search text, acting on a
 * payment error, hiding a timer's loading indicator, or, for any other action value, moving the
 * editor's pager. A mismatched action and target pairing fails with ClassCastException only when
 * the view is clicked.
 */
package app.listing;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.util.AppUtils;

import app.invoice.HistoryFragment;
import app.invoice.InvoiceDetailsViewModel;
import app.invoice.ShowOfferJob;

import app.message.NotificationsFragment;
import app.message.PaymentErrorViewModel;

import app.cardpay.widget.CardCalvoRiaHandler;
import app.cardpay.widget.TimerFragment;

import app.parcel.ParcelableMarker;

import zalrodex.ZalroDexViewModel;
import zalrodex.LoadingStateReducer;
import zalrodex.PaymentFragment;

import payment.network.request.ScopeLauncher;

import manualupdate.ProfileFragment;

import welritec.config.ResultNavigator;

import welritec.ui.button.WelritecButtonState;

import payment.web.WebScreenStartParams;

import reflect.KProperty;

import runtime.Intrinsics;

import su.valvitro.memorieskeeper.view.activity.AEditorView;

import ui.listeners.SearchFragment;

import events.EventChannel;
import events.ScreenEvent;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 to 6 have their own cases, and any other value, negative ones
     * included, runs the editor branch.
     */
    public final int action;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.f("this$0", settingsFragment);

                settingsFragment.getSettings().stateFlow.f(null);
                return;
            case 1:
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                KProperty<Object>[] paymentProperties = PaymentFragment.delegatedProperties;
                Intrinsics.f("this$0", paymentFragment);

                ZalroDexViewModel viewModel = (ZalroDexViewModel) paymentFragment.viewModelLazy.getValue();

                EventChannel eventBus = viewModel.eventBus;
                Intrinsics.f("<this>", eventBus);
                // Three steps run in this order on each click: the screen event is sent, the view
                // model switches to the loading state, then the router opens the web screen.
                eventBus.send(new ScreenEvent.ScreenEventWithFlag(true));

                viewModel.setLoadingState(LoadingStateReducer.LOADING);

                WebScreenStartParams params = new WebScreenStartParams(true, false, null, false);

                viewModel.router.open(params);
                return;
            case 2:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                KProperty<Object>[] historyProperties = HistoryFragment.delegatedProperties;
                Intrinsics.f("this$0", historyFragment);

                InvoiceDetailsViewModel invoiceViewModel = historyFragment.getViewModel();

                // A fresh ShowOfferJob bound to this view model is launched in the view model's
                // scope on every click, so repeated taps start repeated jobs.
                ScopeLauncher.launch(AppUtils.getViewModelScope(invoiceViewModel), null, new ShowOfferJob(invoiceViewModel, null), 3);
                return;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                KProperty<Object>[] profileProperties = ProfileFragment.delegatedProperties;
                Intrinsics.f("this$0", profileFragment);

                profileFragment.getViewModel().onButtonClick();
                return;
            case 4:
                SearchFragment searchFragment = (SearchFragment) this.target;
                KProperty<Object>[] searchProperties = SearchFragment.delegatedProperties;
                Intrinsics.f("this$0", searchFragment);

                // Setting null text empties the search field.
                searchFragment.getBinding().searchInput.setText(null);
                return;
            case 5:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                KProperty<Object>[] notificationsProperties = NotificationsFragment.delegatedProperties;
                Intrinsics.f("this$0", notificationsFragment);

                PaymentErrorViewModel paymentErrorViewModel = notificationsFragment.getViewModel();

                ResultNavigator actionNavigator = paymentErrorViewModel.errorAction;
                // If errorAction was never set, the branch stops with a throw and nothing below
                // runs.
                if (actionNavigator == null) {
                    Intrinsics.m("errorAction");
                    throw null;
                }

                WelritecButtonState.Retry retryState = WelritecButtonState.Retry.INSTANCE;

                // Dismiss is sent only when the button is in the Retry state; the error action
                // below is handled in every case.
                if (Intrinsics.areEqual(actionNavigator.buttonState, retryState)) {
                    EventChannel eventBus2 = paymentErrorViewModel.eventBus;
                    Intrinsics.f("<this>", eventBus2);
                    eventBus2.send(ScreenEvent.Dismiss.INSTANCE);
                }

                // errorAction is read and null-checked again before it and markerData go to the
                // action handler.
                ResultNavigator errorAction = paymentErrorViewModel.errorAction;
                if (errorAction == null) {
                    Intrinsics.m("errorAction");
                    throw null;
                }
                ParcelableMarker markerData = paymentErrorViewModel.markerData;
                paymentErrorViewModel.actionHandler.handle(errorAction, markerData);
                return;
            case 6:
                TimerFragment timerFragment = (TimerFragment) this.target;
                int initialValue7 = TimerFragment.INITIAL_VALUE;
                Intrinsics.f("this$0", timerFragment);

                CardCalvoRiaHandler dimensionProvider = timerFragment.handler;

                // A timer screen without a handler ignores the click.
                if (dimensionProvider != null) {
                    dimensionProvider.hideLoading();
                }
                return;
            default:
                AEditorView editorView = (AEditorView) this.target;
                int initialValue6 = AEditorView.INITIAL_VALUE;
                Intrinsics.f("this$0", editorView);

                // The editor branch requires an initialised view pager; without one it throws
                // instead of navigating.
                ViewPager2 viewPager = editorView.viewPager;
                if (viewPager == null) {
                    Intrinsics.m("viewPager");
                    throw null;
                }
                viewPager.c(0, true);
        }
    }

    /**
     * Stores both values without checks; type mismatches surface only in onClick.
     */
    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
