/*
 * Uses the same resolution steps as FileManagerProvider but with SessionHolder's class.
 * AUserSessions casts the returned object to SessionHolder when it reads getSessionResponse from
 * the sessionHolder field.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.content.ComponentCallbacks;

import storage.SessionHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sf.Reflection;

import kotlinx.coroutines.flow.n;

public final class SessionHolderProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final Function0 mode;

    public SessionHolderProvider(ComponentCallbacks component, ji.b_2 mode) {
        super(0);
        this.component = component;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return n.g(this.component).a.b(new hi.g_2("", Reflection.a(SessionHolder.class), null, this.mode));
    }
}
