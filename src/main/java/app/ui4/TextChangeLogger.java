/*
 * Stateless callback that takes an id and a text and logs the text at debug level under the tag
 * getEditorFragment. The id is only null-checked and not used otherwise.
 */
package app.ui4;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeLogger extends Lambda implements Function2 {
    /**
     * A single shared instance is enough because the lambda holds no state.
     */
    public static final TextChangeLogger INSTANCE = new TextChangeLogger();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String id = (String) obj;
        String text = (String) obj2;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");

        // The text is already checked as non-null above, so concat cannot fail on it; a text "abc"
        // logs "onTextChanged: abc".
        Log.d("getEditorFragment", "onTextChanged: ".concat(text));
        return Unit.INSTANCE;
    }

    public TextChangeLogger() {
        super(2);
    }
}
