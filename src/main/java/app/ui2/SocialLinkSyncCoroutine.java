/*
 * Suspend lambda run when the sync button of the social-link share dialog is pressed. invoke
 * builds a fresh instance bound to the given continuation and runs its body at once. The body
 * first passes the incoming result to ScopeLauncher.throwOnFailure, then sets the button text to
 * the syncing string. When the session is not logged in, it also enqueues a one-time
 * BackgroundSyncWorker run.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import payment.network.request.ScopeLauncher;
import kotlinx.coroutines.CoroutineScope;
import storage.SessionHolder2;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog$initView$4", f = "ASocialLinkShareDialog.kt", l = {}, m = "invokeSuspend")
public final class SocialLinkSyncCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Button syncButton;
    public final ASocialLinkShareDialog dialog;
    public SocialLinkSyncCoroutine(Button syncButton, ASocialLinkShareDialog dialog, Continuation cont2) {
        super(3, (Continuation) cont2);
        this.syncButton = syncButton;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object cont) {
        CoroutineScope scope = (CoroutineScope) obj;
        View v = (View) obj2;
        Continuation continuation = (Continuation) cont;
        // A new instance per call keeps each press tied to its own continuation. The scope and the
        // clicked view are cast but not used.
        SocialLinkSyncCoroutine coroutine = new SocialLinkSyncCoroutine(syncButton, dialog, continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScopeLauncher.throwOnFailure(result);
        ASocialLinkShareDialog asd = dialog;
        String syncText = asd.getString(R.string.syncing);

        syncButton.setText(syncText);
        // The button text changes in every case; only the enqueue below depends on isLoggedIn
        // being false.
        boolean auth = ((SessionHolder2) asd.premiumState.getValue()).isLoggedIn();

        if (!auth) {
            // The body has no suspension point, so the whole run completes within this call and
            // returns Unit.
            BackgroundSyncWorker.Enqueuer.enqueueOneTime("ASocialLinkShareDialog", false);
        }

        return Unit.INSTANCE;
    }
}
