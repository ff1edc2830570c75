/*
 * WebView that always reports itself as a text editor, so input methods treat it as editable.
 */
package app.ui.swatch;

import android.content.Context;
import android.webkit.WebView;

public final class EditableWebView extends WebView {

    public EditableWebView(Context context) {
        super(context);
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        return true;
    }
}
