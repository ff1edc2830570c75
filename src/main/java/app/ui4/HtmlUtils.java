/*
 * Converts an HTML string into a Spanned through Html.fromHtml with flag value 63.
 */
package app.ui4;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    public static Spanned toSpanned(String html) {
        return Html.fromHtml(html, 63);
    }
}
