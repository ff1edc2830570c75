/*
 * Click handler that flips a file's favourite flag between the strings "1" and "0", then asks
 * AFileEditNew to redraw the star on the given button.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageButton;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AFileEditNew;

/** Toggles the favourite flag of a file and refreshes the button. */
public final class FavouriteToggleListener implements View.OnClickListener {
    public final File file;
    public final AFileEditNew activity;
    public final ImageButton favouritesButton;

    public FavouriteToggleListener(File file, AFileEditNew aFileEditNew, ImageButton imageButton) {
        this.file = file;
        this.activity = aFileEditNew;
        this.favouritesButton = imageButton;
    }

    @Override
    public final void onClick(View view) {
        File file = this.file;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
        AFileEditNew activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only "1" becomes "0"; any other value, including null or "0", becomes "1". Example: "1"
        // gives "0", then a second click gives "1".
        file.setFavourite(kotlin.jvm.internal.Intrinsics.areEqual(file.getFavourite(), "1") ? "0" : "1");
        ImageButton button = this.favouritesButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "favouritesButton");
        // Runs after the flag change, so the redrawn star reflects the new value.
        activity.updateFavouriteStar(button);
    }
}
