/*
 * Turns on forced dark rendering for a WebView through WebSettings.setForceDark with
 * FORCE_DARK_ON.
 */
package app.editor.ui;

import android.webkit.WebSettings;

public final class WebSettingsHelper {

    public static void enableForceDark(WebSettings settings) {
        settings.setForceDark(
                WebSettings.FORCE_DARK_ON);
    }
}
