/*
 * Sends a click to the back-press handling of an AContainerMainNew activity. The index picks a
 * switch branch, but branch 0 and the default both call onBackPressed on the activity, so every
 * index gives the same result.
 */
package app.ui2;

import android.view.View;

import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class ContainerBackClickListener implements View.OnClickListener {
    public final int index;
    public final AContainerMainNew activity;

    public ContainerBackClickListener(AContainerMainNew aContainerMainNew, int i) {
        this.index = i;
        this.activity = aContainerMainNew;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 and any other index, such as 1 or -1, reach the same onBackPressed call.
        int i = this.index;
        AContainerMainNew aContainerMainNew = this.activity;
        switch (i) {
            case 0:
                int i2 = AContainerMainNew.DEFAULT_ARG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aContainerMainNew, "this$0");
                aContainerMainNew.onBackPressed();
                break;
            default:
                int i3 = AContainerMainNew.DEFAULT_ARG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aContainerMainNew, "this$0");
                aContainerMainNew.onBackPressed();
                break;
        }
    }
}
