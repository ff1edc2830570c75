/*
 * Switches a share dialog between its share views and its sync prompt, based on the query result
 * it is invoked with. The object holds views of an ASocialLinkShareDialog. invoke casts its
 * argument to a Realm result list. When the enabled flag is set, it sets the sync button text and
 * shows one of three layouts, chosen by the first file. When the flag is false nothing changes and
 * Unit is returned.
 */
package app.ui2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

public final class FileSyncVisibilityUpdater extends sf.k_2 implements rf.l_2 {
    public final ASocialLinkShareDialog dialog;
    /**
     * When false, invoke leaves every view untouched, the sync button text included.
     */
    public final boolean enabled;
    public final Button syncButton;
    public final Button button;
    public final ImageButton imageButton;
    /**
     * Declared as TextView although the constructor takes an EditText. It is shown together with
     * the image button, the list and the second button.
     */
    public final TextView editText;
    public final TextView textView;
    public final RecyclerView recyclerView;

    public FileSyncVisibilityUpdater(Button button, Button button2, ImageButton imageButton, EditText editText, TextView textView, RecyclerView recyclerView, ASocialLinkShareDialog aSocialLinkShareDialog, boolean z) {
        super(1);
        this.enabled = z;
        this.syncButton = button;
        this.dialog = aSocialLinkShareDialog;
        this.editText = editText;
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
        this.button = button2;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        io.realm.a1_2 realmResults = (io.realm.a1_2) obj;
        if (this.enabled) {
            this.syncButton.setText(this.dialog.getString(R.string.sync));
            // An empty result hides all six views, the same outcome as a null first file.
            if (!realmResults.isEmpty()) {
                File file = (File) realmResults.first();
                if (file != null) {
                    // An uploaded file shows the share views, otherwise the sync button
                    if (file.getUploadedAt() != 0) {
                        this.editText.setVisibility(0);
                        this.imageButton.setVisibility(0);
                        this.recyclerView.setVisibility(0);
                        this.button.setVisibility(0);
                        // textView moves together with the sync button: it is hidden here and
                        // shown in the branch for a file that was not uploaded.
                        this.textView.setVisibility(8);
                        this.syncButton.setVisibility(8);
                    } else {
                        this.editText.setVisibility(8);
                        this.imageButton.setVisibility(8);
                        this.recyclerView.setVisibility(8);
                        this.button.setVisibility(8);
                        this.textView.setVisibility(0);
                        this.syncButton.setVisibility(0);
                    }
                } else {
                    this.editText.setVisibility(8);
                    this.imageButton.setVisibility(8);
                    this.recyclerView.setVisibility(8);
                    this.button.setVisibility(8);
                    this.textView.setVisibility(8);
                    this.syncButton.setVisibility(8);
                }
            } else {
                this.editText.setVisibility(8);
                this.imageButton.setVisibility(8);
                this.recyclerView.setVisibility(8);
                this.button.setVisibility(8);
                this.textView.setVisibility(8);
                this.syncButton.setVisibility(8);
            }
        }
        // Unit is returned in every case, so the caller gets no sign of which layout was chosen.
        return kotlin.Unit.INSTANCE;
    }
}
