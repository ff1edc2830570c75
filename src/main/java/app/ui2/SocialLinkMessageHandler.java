/*
 * One-argument callback that ignores its argument, asks the social link settings dialog to refresh
 * the visibility of its views, and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkSettingsDialog;

public final class SocialLinkMessageHandler extends Lambda implements Function1 {
    public final ASocialLinkSettingsDialog dialog;

    public SocialLinkMessageHandler(ASocialLinkSettingsDialog obj) {
        super(1);
        this.dialog = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ASocialLinkSettingsDialog.NO_FLAGS;
        this.dialog.refreshVisibility();
        return Unit.INSTANCE;
    }
}
