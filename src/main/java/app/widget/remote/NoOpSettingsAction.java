/*
 * Shared do-nothing dialog callback: invoke only checks that the MaterialDialog argument is
 * non-null and returns Unit, and the single INSTANCE serves every caller.
 */
package app.widget.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class NoOpSettingsAction extends Lambda implements Function1 {
    public static final NoOpSettingsAction INSTANCE = new NoOpSettingsAction();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpSettingsAction() {
        super(1);
    }
}
