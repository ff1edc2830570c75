package su.valvitro.memorieskeeper.view.activity;

import android.content.ComponentCallbacks;

import functions.Function0;

import internal.Lambda;
import internal.Reflection;

import kotlinx.coroutines.flow.n;

import params.DefaultParameters;

import resolve.ParamsHolder;

import session.SessionHolder;

public final class DependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 mode;

    public DependencyProvider(ComponentCallbacks callbacks, DefaultParameters mode) {
        super(0);
        this.callbacks = callbacks;
        this.mode = mode;
    }

    public final Object invoke() {
        return n.g(callbacks).scopeRegistry.resolve(new ParamsHolder("", Reflection.getOrCreateKotlinClass(SessionHolder.class), null, mode));
    }
}
