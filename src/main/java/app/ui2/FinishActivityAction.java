/*
 * Passed to a MaterialDialog as a one-argument Kotlin function: invoke ignores the dialog it
 * receives and acts only on the activity captured at construction.
 */
package app.ui2;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dismiss callback of a dialog-only screen: closing the dialog closes the screen. */
public final class FinishActivityAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final Activity activity;

    public FinishActivityAction(Activity activity) {
        // The arity of 1 matches the single MaterialDialog parameter of Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
