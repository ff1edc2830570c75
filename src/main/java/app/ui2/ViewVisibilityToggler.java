/*
 * Shows one of two layouts based on a received status and records the result in a shared holder.
 * An entitled status shows the content layout and hides the empty one. A null or non-entitled
 * status does the reverse.
 */
package app.ui2;

import android.widget.LinearLayout;

import billing.db.PremiumStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Switches between two layouts depending on the received status flag
public final class ViewVisibilityToggler extends Lambda implements Function1 {

    /**
     * Receives the entitlement result, so code holding the same Ref can read it afterwards.
     */
    public final Ref.BooleanRef stateHolder;

    public final LinearLayout contentLayout;

    public final LinearLayout emptyLayout;

    public ViewVisibilityToggler(Ref.BooleanRef stateHolder, LinearLayout contentLayout, LinearLayout emptyLayout) {
        super(1);
        this.stateHolder = stateHolder;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public final Object invoke(Object status) {
        // A null argument stays null and is then treated as not entitled.
        PremiumStatus premiumStatus = status != null ? (PremiumStatus) status : null;
        Ref.BooleanRef booleanRef = stateHolder;
        boolean entitled = premiumStatus != null ? premiumStatus.entitled : false;
        // Written before the layouts change, in both branches.
        booleanRef.element = entitled;
        LinearLayout contentLayout = this.contentLayout;
        LinearLayout emptyLayout = this.emptyLayout;
        if (!entitled) {
            // 8 is View.GONE and 0 is View.VISIBLE, so exactly one layout is visible after each
            // call.
            contentLayout.setVisibility(8);
            emptyLayout.setVisibility(0);
        } else {
            contentLayout.setVisibility(0);
            emptyLayout.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
