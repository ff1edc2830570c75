/*
 * Holds a ZalroDexViewState that starts with both flags false, syncs its sandbox flag from the
 * payment config when built, and maps screen requests to router calls.
 */
package zalrodex;

import analytics.EventChannel;

import android.os.Bundle;

import config.PaymentConfig;

import welritec.config.LoadingController;
import navigation.Screen;

import rf.l_2;

import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

import viewmodel.BaseViewModel;

public final class ZalroDexViewModel extends BaseViewModel
{
    public final LoadingController router;
    public final EventChannel analytics;
    public final PaymentConfig config;
    
    @Override
    public final Object createInitialState()
    {
        return new ZalroDexViewState(false, false);
    }

    public final void navigateToScreen(Screen screen)
    {
        if (screen == null)
        {
            router.close();
            return;
        }
        // The null check above is needed because a switch on a null enum throws
        // NullPointerException. Null and any screen other than CARDS or INVOICE_DETAILS both close
        // the router.
        switch (screen)
        {
            case CARDS:
                router.openCards((Bundle) null);
                break;
            case INVOICE_DETAILS:
                router.openInvoiceDetails(null);
                break;
            default:
                router.close();
                break;

        }
    }

    public ZalroDexViewModel(LoadingController router, EventChannel analytics, PaymentConfig config)
    {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(config, "config");
        this.router = router;
        this.analytics = analytics;
        this.config = config;
        // The reducer keeps isLoading from the state it is given and takes isSandbox from config,
        // so config must be assigned before reduceState is called.
        class sandboxReducer extends k_2 implements l_2
        {
            @Override
            public final Object invoke(Object obj)
            {
                ZalroDexViewState zalroDexViewState = (ZalroDexViewState) obj;
                Intrinsics.checkNotNullParameter(zalroDexViewState, "$this$reduceState");
                boolean isSandbox = ZalroDexViewModel.this.config.isSandbox();
                // For example, with config.isSandbox() true, a state of isLoading false and
                // isSandbox false becomes isLoading false and isSandbox true.
                return new ZalroDexViewState(zalroDexViewState.isLoading, isSandbox);
            }

            public sandboxReducer()
            {
                super(1);
            }
        }
        reduceState(new sandboxReducer());
    }
}
