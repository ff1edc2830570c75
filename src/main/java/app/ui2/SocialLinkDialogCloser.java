/*
 * One-argument callback that ignores its argument and finishes the social link settings dialog
 * activity, closing it whenever the callback fires.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkSettingsDialog;

public final class SocialLinkDialogCloser extends Lambda implements Function1 {
    public final ASocialLinkSettingsDialog dialog;

    public SocialLinkDialogCloser(ASocialLinkSettingsDialog obj) {
        super(1);
        this.dialog = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dialog.finish();
        return Unit.INSTANCE;
    }
}
