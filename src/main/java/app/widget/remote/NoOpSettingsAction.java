package app.widget.remote;

import sf.Intrinsics;
import sf.Lambda;

import hf.Unit;

import g2.ActionDialog;

import rf.Function1;

/**
 * Shared stateless instance. As a dialog callback it does nothing and returns Unit.
 */
public final class NoOpSettingsAction extends Lambda implements Function1 {
    public static final NoOpSettingsAction instance = new NoOpSettingsAction();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (ActionDialog) obj);
        return Unit.INSTANCE;
    }

    public NoOpSettingsAction() {
        super(1);
    }
}
