/*
 * A coroutine lambda that takes a scope and the clicked view. Each invoke builds a fresh copy
 * carrying the same uri and activity, then runs its body at once on that copy. The body starts a
 * view intent for the uri and returns Unit without suspending.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import payment.network.request.ScopeLauncher;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

/**
 * Click handler of the editor's link popup card: opens the link shown on the card.
 */
public final class UrlCardClickAction extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {
    public final Uri uri;
    public final AEditorNew activity;

    public UrlCardClickAction(Uri uri, AEditorNew activity, Continuation<? super UrlCardClickAction> $completion) {
        super(3, (Continuation) $completion);
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, View view, Continuation<? super Unit> continuation) {
        // The scope and view arguments are dropped; only the continuation is passed on to the
        // copy.
        return new UrlCardClickAction(this.uri, this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ScopeLauncher.throwOnFailure($result);
        // ACTION_VIEW lets the system pick an app for the uri. If no app can handle it,
        // startActivity throws ActivityNotFoundException.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, this.uri));
        return Unit.INSTANCE;
    }
}
