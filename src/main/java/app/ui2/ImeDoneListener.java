/*
 * Editor action listener that reports only the Done action as handled. Any other action returns
 * false, so the default handling still runs.
 */
package app.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        return i == 6;
    }
}
