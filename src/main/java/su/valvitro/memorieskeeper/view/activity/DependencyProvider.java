/*
 * Zero-argument function that, when invoked, resolves a SessionHolder from the container reached
 * through n.g on the given callbacks, passing mode along. AWebView uses it as the initializer of
 * settingsLazy, so there it runs once, on first access.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.n;

import ji.b_2;

import hi.g_2;

import storage.SessionHolder;

public final class DependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 mode;

    public DependencyProvider(ComponentCallbacks callbacks, b_2 mode) {
        super(0);
        this.callbacks = callbacks;
        this.mode = mode;
    }

    public final Object invoke() {
        return n.g(callbacks).a.b(new g_2("", Reflection.getOrCreateKotlinClass(SessionHolder.class), null, mode));
    }
}
