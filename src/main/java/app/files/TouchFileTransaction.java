/*
 * One class serves two roles, and the meaning of first and second depends on the role. As a Realm
 * transaction they hold a FileManager and a file id, and execute stamps that file's update time.
 * As a window-insets listener they hold a three-argument function and the view's initial padding,
 * and each insets pass is handed to that function, whose result is returned.
 */
package app.files;

import android.graphics.Rect;
import android.view.View;

import io.realm.Realm;

import java.util.UUID;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;
import reminders.LayoutConstants;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;

public final class TouchFileTransaction implements Realm.Transaction, OnApplyWindowInsetsListener {
    /**
     * The type held here depends on the role. If a caller passes the wrong types to the
     * constructor, the method that casts them fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public TouchFileTransaction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute(Realm realm) {
        FileManager owner = (FileManager) this.first;
        UUID fileId = (UUID) this.second;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(realm, "r");
        // An unknown id leaves the database unchanged.
        File file = owner.getFileRepository().findFileById(fileId);
        if (file != null) {
            file.setUpdatedAt(System.currentTimeMillis());
        }

    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Function3 block = (Function3) this.first;
        Rect initialPadding = (Rect) this.second;

        // Unused read; makes sure LayoutConstants is initialized.
        int layoutInit = LayoutConstants.initTrigger;

        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(initialPadding, "$initialPadding");
        Intrinsics.checkNotNullParameter(view, "v");
        return (WindowInsetsCompat)block.invoke(view, insets, initialPadding);
    }
}
