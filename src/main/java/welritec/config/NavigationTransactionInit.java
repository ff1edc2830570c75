/*
 * A shared single instance that, given a transaction, sets four animation resources on it, passes
 * LoadingFragment with freshly created arguments to its f method, and returns Unit.
 */
package welritec.config;

import androidx.fragment.app.h0_2;

import kotlin.Unit;

import loading.LoadingFragment;

import ui3.FragmentArgs;

import rf.l_2;

import su.valvitro.memorieskeeper.R;

import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class NavigationTransactionInit extends k_2 implements l_2 {
    public static final NavigationTransactionInit INSTANCE = new NavigationTransactionInit();

    public NavigationTransactionInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        h0_2 transaction2 = (h0_2) object;
        // A null argument throws with the label transaction before any field is written.
        Intrinsics.checkNotNullParameter(transaction2, "transaction");
        transaction2.d = R.anim.welritec_native_fade_in_move_up;
        transaction2.e = R.anim.welritec_native_fade_out;
        transaction2.f = R.anim.welritec_native_fade_out;
        transaction2.g = R.anim.welritec_native_fade_out;
        transaction2.f(LoadingFragment.class, FragmentArgs.create());
        return Unit.INSTANCE;
    }
}
