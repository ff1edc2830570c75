/*
 * Reloads privacy settings on the user settings screen when a message response arrives; the
 * response content is not read.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

// User settings response handler lambda
public final class UserSettingsResponseHandler extends Lambda implements Function1 {

    /**
     * Activity whose privacy settings are reloaded.
     */
    public final AUserSettings settings;

    public UserSettingsResponseHandler(AUserSettings settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object response) {
        // The cast throws for a non-MessageResponse argument before the reload runs.
        MessageResponse messageResponse = (MessageResponse) response;
        int marker = AUserSettings.INITIAL_FLAG;
        settings.loadPrivacySettings();
        return Unit.INSTANCE;
    }
}
