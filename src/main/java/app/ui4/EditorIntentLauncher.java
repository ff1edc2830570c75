package app.ui4;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import hf.Unit;
import rf.Function1;
import sf.Intrinsics;
import sf.Lambda;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class EditorIntentLauncher extends Lambda implements Function1 {
    public final SlidePagerAdapter host;

    @Override
    public final Object invoke(Object uri) {
        // The callback argument must be an Intent; it is launched from the host activity with the
        // fixed code 101.
        Intent intent = (Intent) uri;
        Intrinsics.f("it", intent);
        FragmentActivity activity = this.host.activity;
        int initial = AEditorView.INITIAL_VALUE;
        int compat = z.c_2.b;
        z.c_2.a_2.b(activity, intent, 101, null);
        return Unit.a;
    }

    public EditorIntentLauncher(SlidePagerAdapter adapter) {
        super(1);
        this.host = adapter;
    }
}
