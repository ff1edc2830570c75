/*
 * Starts the Intent that the image picker builds, from the adapter's activity, using request code
 * 101. ImagePickerLauncher creates one of these per pick and hands it to the picker's
 * createIntent.
 */
package app.ui4;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.core.app.ActivityCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class EditorIntentLauncher extends Lambda implements Function1 {
    public final SlidePagerAdapter host;

    @Override
    public final Object invoke(Object uri) {
        // The parameter is named uri, but it must be an Intent or this cast throws.
        Intent intent = (Intent) uri;
        Intrinsics.checkNotNullParameter(intent, "it");
        FragmentActivity activity = this.host.activity;
        int initial = AEditorView.INITIAL_VALUE;
        // The activity's result handler sees 101 as the request code; no options bundle is passed.
        ActivityCompat.startActivityForResult(activity, intent, 101, null);
        return Unit.INSTANCE;
    }

    public EditorIntentLauncher(SlidePagerAdapter adapter) {
        super(1);
        this.host = adapter;
    }
}
