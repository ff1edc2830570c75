/*
 * Lets the user choose a notebook and an item type for the app widget whose id arrives in the
 * "widgetId" intent extra, using a bottom-sheet dialog over an empty activity layout. onCreate
 * loads that widget's WidgetSettings, builds the dialog, binds each type card and the notebook
 * list to handlers that receive this activity and the dialog, and marks the current choices.
 * Closing the dialog runs NotebooksFinishAction. The repository and preferences resolve lazily on
 * first use, and the RealmManager opens in onCreate and closes in finish. finishWithResult reports
 * OK and asks the WidgetUpdater to refresh the widget.
 */
package su.valvitro.memorieskeeper.widget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.WidgetUpdater;

import androidx.appcompat.app.AppCompatActivity;

import app.files.FileRepository;
import app.files.RealmManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.LayoutMode;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.realm.a1_2;

import settings.WidgetSettings;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.File;

import app.ui4.FileListAdapter;

import app.widget.remote.NoOpNotebookAction;
import app.widget.remote.NotebookClearCoroutine;
import app.widget.remote.NotebookItemPickListener;
import app.widget.remote.NotebookOption0Coroutine;
import app.widget.remote.NotebookOption1Coroutine;
import app.widget.remote.NotebookOption2Coroutine;
import app.widget.remote.NotebookOption3Coroutine;
import app.widget.remote.NotebooksFinishAction;

import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ji.b_2;

import ui.checkbox.ViewBinder;

import touch.ItemClickListener;

public final class AWidgetReminderNotebooks extends AppCompatActivity {
    /**
     * Built by NotebooksRepositoryProvider on the first getValue, which happens when onCreate
     * reads the root folders.
     */
    public final Lazy repository;
    /**
     * Built by NotebooksPrefsProvider and first read when WidgetSettings is created, so a launch
     * without a widget id never resolves it.
     */
    public final Lazy prefs;
    /**
     * Opened in onCreate before any repository read and closed in finish, so the two calls come in
     * pairs.
     */
    public final RealmManager lifecycle;
    /**
     * Dialog content view, unset until onCreate's valid-id branch runs; getCustomView throws
     * before that.
     */
    public View customView;
    /**
     * -1 means no widget was given; onCreate then skips all dialog setup.
     */
    public int widgetId;
    public WidgetSettings settings;
    /**
     * Null until the very end of onCreate, so finishWithResult skips the widget update if setup
     * never finished.
     */
    public WidgetUpdater callback;

    public AWidgetReminderNotebooks() {
        b_2 parameters = b_2.d;
        this.repository = LazyKt.lazy(new NotebooksRepositoryProvider(this, parameters));
        this.prefs = LazyKt.lazy(new NotebooksPrefsProvider(this, parameters));
        this.lifecycle = new RealmManager();
        this.widgetId = -1;
    }

    /**
     * Sets RESULT_OK (-1) with an empty Intent and, if a WidgetUpdater exists, asks it to update
     * this widget id. It does not finish the activity itself.
     */
    public static final void finishWithResult(AWidgetReminderNotebooks activity) {
        Intent result = new Intent();
        activity.setResult(-1, result);
        WidgetUpdater callback = activity.callback;
        if (callback != null) {
            callback.update(activity.widgetId);
        }
    }

    /**
     * Shows one of the four type indicators and hides the other three: type 0 shows All, 1
     * Reminders, 2 Wishes, 3 Calendar. Any other value, or null settings (type null), falls
     * through to Reminders. For example, type 2 fails the 0 and 1 tests, matches 2 and shows
     * selectedColorWishes. The null checks come before each intValue() to avoid unboxing a null.
     * customView must already be set.
     */
    public final void updateColorIndicator() {
        WidgetSettings widgetSettings = this.settings;
        Integer color = widgetSettings != null ? widgetSettings.getType() : null;
        if (color == null || color.intValue() != 0) {
            if (color == null || color.intValue() != 1) {
                if (color == null || color.intValue() != 2) {
                    if (color == null || color.intValue() != 3) {
                        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorReminders)).setVisibility(View.VISIBLE);
                        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorAll)).setVisibility(View.GONE);
                        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorWishes)).setVisibility(View.GONE);
                        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorCalendar)).setVisibility(View.GONE);
                        return;
                    }
                    ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorCalendar)).setVisibility(View.VISIBLE);
                    ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorAll)).setVisibility(View.GONE);
                    ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorReminders)).setVisibility(View.GONE);
                    ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorWishes)).setVisibility(View.GONE);
                    return;
                }
                ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorWishes)).setVisibility(View.VISIBLE);
                ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorAll)).setVisibility(View.GONE);
                ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorReminders)).setVisibility(View.GONE);
                ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorCalendar)).setVisibility(View.GONE);
                return;
            }
            ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorReminders)).setVisibility(View.VISIBLE);
            ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorAll)).setVisibility(View.GONE);
            ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorWishes)).setVisibility(View.GONE);
            ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorCalendar)).setVisibility(View.GONE);
            return;
        }
        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorAll)).setVisibility(View.VISIBLE);
        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorReminders)).setVisibility(View.GONE);
        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorWishes)).setVisibility(View.GONE);
        ((ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorCalendar)).setVisibility(View.GONE);
    }

    @Override
    public final void finish() {
        // overridePendingTransition(0, 0) after super.finish() turns off the exit animation, and
        // close() matches the open() done in onCreate.
        super.finish();
        overridePendingTransition(0, 0);
        this.lifecycle.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nothing);
        // open() runs before the id check, so finish always has a matching open to close.
        this.lifecycle.open();
        // A missing extra gives -1, and then only the empty layout is shown.
        this.widgetId = getIntent().getIntExtra("widgetId", -1);
        if (this.widgetId != -1) {
            // Settings are keyed by the widget id, and this first read resolves the preferences
            // Lazy.
            this.settings = new WidgetSettings((SharedPreferences) this.prefs.getValue(), this.widgetId);
            BottomSheet messageConfig = new BottomSheet(LayoutMode.WRAP_CONTENT);
            MaterialDialog dialogInterface = new MaterialDialog(this, messageConfig);
            // The layout is set on the dialog before show(). The inflated view is fetched back
            // after show() and stored in customView, which every lookup below reads.
            AppUtils.setCustomView(dialogInterface, R.layout.dialog_widget_notebooks);
            dialogInterface.cornerRadius(16.0f, null);
            dialogInterface.negativeButton(android.R.string.cancel, null, NoOpNotebookAction.INSTANCE);
            dialogInterface.show();
            // The dismiss handler receives this activity, so closing the dialog in any way leads
            // to NotebooksFinishAction.
            DialogCallbackExtKt.onDismiss(dialogInterface, new NotebooksFinishAction(this));
            setCustomView(AppUtils.getCustomView2(dialogInterface));
            CardView clearWidgetNotebooks = (CardView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.cardViewAll);
            ImageView selectedColorNotebookAll = (ImageView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.selectedColorNotebookAll);
            WidgetSettings widgetSettings = this.settings;
            // The "all notebooks" marker is shown only when no notebook id is stored; otherwise it
            // keeps its layout default.
            if ((widgetSettings != null ? widgetSettings.getNotebookId() : null) == null) {
                selectedColorNotebookAll.setVisibility(View.VISIBLE);
            }
            // Throws with the name "cardViewAll" if the layout lacks that card, so the failure
            // happens here rather than inside bindClickListener.
            Intrinsics.checkNotNullExpressionValue(clearWidgetNotebooks, "cardViewAll");
            ViewBinder.bindClickListener(clearWidgetNotebooks, new NotebookClearCoroutine(this, dialogInterface, null));
            CardView cardViewTypeAll = (CardView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.cardViewTypeAll);
            Intrinsics.checkNotNullExpressionValue(cardViewTypeAll, "cardViewTypeAll");
            // Option handlers 0 to 3 are bound to the All, Reminders, Wishes and Calendar cards,
            // the same order as the type values 0 to 3 that updateColorIndicator maps to those
            // indicators.
            ViewBinder.bindClickListener(cardViewTypeAll, new NotebookOption0Coroutine(this, dialogInterface, null));
            CardView cardViewTypeReminders = (CardView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.cardViewTypeReminders);
            Intrinsics.checkNotNullExpressionValue(cardViewTypeReminders, "cardViewTypeReminders");
            ViewBinder.bindClickListener(cardViewTypeReminders, new NotebookOption1Coroutine(this, dialogInterface, null));
            CardView cardViewTypeWishes = (CardView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.cardViewTypeWishes);
            Intrinsics.checkNotNullExpressionValue(cardViewTypeWishes, "cardViewTypeWishes");
            ViewBinder.bindClickListener(cardViewTypeWishes, new NotebookOption2Coroutine(this, dialogInterface, null));
            CardView cardViewTypeCalendar = (CardView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.cardViewTypeCalendar);
            Intrinsics.checkNotNullExpressionValue(cardViewTypeCalendar, "cardViewTypeCalendar");
            ViewBinder.bindClickListener(cardViewTypeCalendar, new NotebookOption3Coroutine(this, dialogInterface, null));
            // Read after lifecycle.open().
            a1_2<File> rootFolders = ((FileRepository) this.repository.getValue()).getRootFolders();
            RecyclerView recyclerView = (RecyclerView) getCustomView().findViewById(su.valvitro.memorieskeeper.R.id.listItemNotebooks);
            // The adapter is given the widget id along with the folders.
            FileListAdapter adapter = new FileListAdapter(rootFolders, this.widgetId);
            recyclerView.setAdapter(adapter);
            // Orientation 1 is vertical, and false means the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            // Runs after customView and settings are both set, so the indicator shows the stored
            // type.
            updateColorIndicator();
            // The pick listener gets the All marker, the folder list, this activity, the adapter
            // and the dialog, so a row tap can reach each of them.
            ItemClickListener mItemClickListener = new ItemClickListener(this, recyclerView, new NotebookItemPickListener(selectedColorNotebookAll, rootFolders, this, adapter, dialogInterface));
            // Registered straight into the recycler view's item touch listener list
            recyclerView.addOnItemTouchListener(mItemClickListener);
            // Assigned last; until then finishWithResult skips the update.
            this.callback = new WidgetUpdater(this);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation and back both go through finish, so the no-animation exit and RealmManager
        // close still apply.
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Behaves like a Kotlin lateinit getter: reading before setCustomView throws
     * UninitializedPropertyAccessException.
     */
    public final View getCustomView() {
        View view = this.customView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customView");
        throw null;
    }

    public final void setCustomView(View view) {
        // Rejecting null keeps the getter's rule that a set view is never null.
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.customView = view;
    }
}
