/*
 * Kotlin suspend lambda that, when run, sends an update through ASocialLinkSettingsDialog's
 * settingsStore setting the privacy to PrivacyLevel.VISIBLE. The request is an RxJava Single that
 * runs on the io scheduler and delivers its result on the Android main thread. Success goes to a
 * SocialLinkMessageHandler for the dialog, and errors go to PrintStackTraceAction. invokeSuspend
 * subscribes and returns Unit at once, so the request finishes after the lambda has completed.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import privacy.PrivacyLevel;
import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;

import su.valvitro.memorieskeeper.net.dto.UserPrivacyRequest;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkSettingsDialog;

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkSettingsDialog$initView$1", f = "ASocialLinkSettingsDialog.kt", l = {}, m = "invokeSuspend")
public final class PrivacyUpdateCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final ASocialLinkSettingsDialog dialog;

    public PrivacyUpdateCoroutine(ASocialLinkSettingsDialog aSocialLinkSettingsDialog, Continuation<? super PrivacyUpdateCoroutine> continuation) {
        // 3 is the lambda's arity for Function3.
        super(3, (Continuation) continuation);
        this.dialog = aSocialLinkSettingsDialog;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        View view1 = (View) view;
        Continuation continuation1 = (Continuation) continuation;
        return new PrivacyUpdateCoroutine(this.dialog, continuation1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        int noFlags = ASocialLinkSettingsDialog.NO_FLAGS;

        ASocialLinkSettingsDialog aSocialLinkSettingsDialog = this.dialog;
        aSocialLinkSettingsDialog.getClass();
        UserPrivacyRequest userPrivacyRequest = new UserPrivacyRequest();
        // Enum.name() yields the constant's declared name as the privacy string.
        userPrivacyRequest.setPrivacy(PrivacyLevel.VISIBLE.name());
        // subscribeOn takes effect wherever it sits in the chain, so the call runs on io while
        // observeOn moves callbacks to the main thread.
        io.reactivex.Single privacyCall = aSocialLinkSettingsDialog.settingsStore.updatePrivacy(userPrivacyRequest).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        SocialLinkMessageHandler socialLinkMessageHandler = new SocialLinkMessageHandler(aSocialLinkSettingsDialog);
        FilterCallbackDispatcher filterCallbackDispatcher = new FilterCallbackDispatcher(25, socialLinkMessageHandler);
        ActivityCallbackDispatcher activityCallbackDispatcher = new ActivityCallbackDispatcher(24, PrintStackTraceAction.INSTANCE);
        // The observer pairs the success and error handlers; nothing here waits for it.
        privacyCall.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(filterCallbackDispatcher, activityCallbackDispatcher));

        return Unit.INSTANCE;
    }


}
