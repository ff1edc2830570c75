/*
 * One-argument action that launches the Intent it receives from AEditorNew for a result.
 */
package app.ui2;

import android.content.Intent;

import kotlin.Unit;
import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class StartActivityForResultAction extends k_2 implements l_2 {
    public final AEditorNew activity;

    public StartActivityForResultAction(AEditorNew aEditorNew) {
        super(1);
        this.activity = aEditorNew;
    }

    @Override
    public final Object invoke(Object o) {
        Intent intent = (Intent) o;
        // A null intent throws before any activity is started.
        Intrinsics.checkNotNullParameter(intent, "it");
        // The result returns to AEditorNew with request code 101, which its result handler must
        // match.
        this.activity.startActivityForResult(intent, 101);
        return Unit.INSTANCE;
    }
}
