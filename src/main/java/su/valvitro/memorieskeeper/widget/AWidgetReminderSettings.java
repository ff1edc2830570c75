/*
 * Edits per-widget list options in a bottom-sheet dialog over an empty activity, for the widget id
 * in the "widgetId" intent extra. The options are the showCompleted and sortAsc flags and a note
 * sort field. onCreate seeds three mutable refs from the SessionHolder2 settings and the
 * FileRepository settings, checks the matching controls, and binds checkbox and radio listeners
 * that receive those refs. The OK action receives the same refs. Dismissal runs
 * ReminderSettingsFinishAction, and the repository, preferences and settings model resolve lazily
 * through their providers.
 */
package su.valvitro.memorieskeeper.widget;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.files.FileRepository;
import app.ui.dispatch.WidgetUpdater;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import com.afollestad.materialdialogs.LayoutMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import app.util.AppUtils;

import ji.b_2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.SmartNote;

import storage.SessionHolder2;

import ui.checkbox.ViewBinder;

import app.ui2.SortRadioListener;

import app.widget.remote.NoOpSettingsAction;
import app.widget.remote.ReminderSettingsFinishAction;
import app.widget.remote.ReminderSettingsSaveAction;
import app.widget.remote.ReminderSettingsSwitchCoroutine;
import app.widget.remote.ReminderSettingsSwitchCoroutineAlt;

public final class AWidgetReminderSettings extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public final Lazy repository;
    public final Lazy prefs;
    /**
     * SessionHolder2 read through getSettings; its first read seeds the two flags.
     */
    public final Lazy settingsModel;
    public View customView;
    /**
     * -1 when the extra is missing, in which case onCreate does no setup.
     */
    public int widgetId;
    public WidgetUpdater callback;

    static {
        DEFAULT_STATE = 0;
    }

    public AWidgetReminderSettings() {
        b_2 parameters = b_2.d;
        // Its settings hold the smart-note sort field that the OK action stores.
        this.repository = LazyKt.lazy(new SettingsRepositoryProvider(this, parameters));
        this.prefs = LazyKt.lazy(new SettingsPrefsProvider(this, parameters));
        this.settingsModel = LazyKt.lazy(new SettingsModelProvider(this, parameters));
        this.widgetId = -1;
    }

    @Override
    public final void finish() {
        super.finish();
        // Removes the exit animation so the activity disappears together with the dialog.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nothing);
        this.widgetId = getIntent().getIntExtra("widgetId", -1);
        if (this.widgetId != -1) {
            // Forces the preferences Lazy to resolve, and throws here if it yields null.
            Intrinsics.checkNotNullParameter((SharedPreferences) this.prefs.getValue(), "prefs");

            BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);
            // These ref objects are shared with the checkbox handlers, the radio listener and the
            // OK action, so the OK action sees whatever the handlers put in them.
            BooleanRef mShowCompleted = new BooleanRef();
            mShowCompleted.element = getSettings().isShowCompleted();
            BooleanRef mSortAsc = new BooleanRef();
            mSortAsc.element = getSettings().isSortAsc();
            ObjectRef mFieldType = new ObjectRef<>();
            // Seeded from the repository settings; the same getter is read again below to choose
            // the starting radio button.
            mFieldType.element = ((FileRepository) this.repository.getValue()).getSettings().getNoteSortBy();
            MaterialDialog dialogInterface = new MaterialDialog(this, config);
            AppUtils.setCustomView(dialogInterface, R.layout.dialog_widget_reminder);
            // The save action is wired before show() and gets all three refs.
            dialogInterface.positiveButton(android.R.string.ok, null, new ReminderSettingsSaveAction(this, mShowCompleted, mSortAsc, mFieldType));
            dialogInterface.negativeButton(android.R.string.cancel, null, NoOpSettingsAction.INSTANCE);
            dialogInterface.cornerRadius(16.0f, null);
            dialogInterface.show();
            DialogCallbackExtKt.onDismiss(dialogInterface, new ReminderSettingsFinishAction(this));
            setCustomView(AppUtils.getCustomView2(dialogInterface));
            CheckBox showCompleted = (CheckBox) getCustomView().findViewById(R.id.showCompleted);
            CheckBox sortAsc = (CheckBox) getCustomView().findViewById(R.id.sortAsc);
            RadioGroup fieldsRadioGroup = (RadioGroup) getCustomView().findViewById(R.id.fieldsRadioGroup);
            RadioButton untilDateRadio = (RadioButton) getCustomView().findViewById(R.id.untilDateRadio);
            RadioButton fromDateRadio = (RadioButton) getCustomView().findViewById(R.id.fromDateRadio);
            RadioButton textRadio = (RadioButton) getCustomView().findViewById(R.id.textRadio);
            RadioButton durationRadio = (RadioButton) getCustomView().findViewById(R.id.durationRadio);
            // The controls are set before their handlers are bound.
            showCompleted.setChecked(mShowCompleted.element);
            sortAsc.setChecked(mSortAsc.element);
            String fieldType = ((FileRepository) this.repository.getValue()).getSettings().getNoteSortBy();
            // Intrinsics.areEqual is null-safe. For example, a stored FROM_DATE checks
            // fromDateRadio, while null or an unknown value leaves no radio checked.
            if (Intrinsics.areEqual(fieldType, SmartNote.UNTIL_DATE)) {
                untilDateRadio.setChecked(true);
            } else if (Intrinsics.areEqual(fieldType, SmartNote.FROM_DATE)) {
                fromDateRadio.setChecked(true);
            } else if (Intrinsics.areEqual(fieldType, SmartNote.TEXT)) {
                textRadio.setChecked(true);
            } else if (Intrinsics.areEqual(fieldType, SmartNote.DURATION)) {
                durationRadio.setChecked(true);
            }
            ViewBinder.bindCheckBox(showCompleted, new ReminderSettingsSwitchCoroutine(mShowCompleted, null));
            ViewBinder.bindCheckBox(sortAsc, new ReminderSettingsSwitchCoroutineAlt(mSortAsc, null));
            // Attached after the initial setChecked, so the starting selection does not fire this
            // listener.
            fieldsRadioGroup.setOnCheckedChangeListener(new SortRadioListener(mFieldType, 3));
            // Assigned only on the valid-id path, after all bindings.
            this.callback = new WidgetUpdater(this);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Goes through finish so the exit stays unanimated.
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Throws if read before setCustomView, which runs only when a widget id was given.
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
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.customView = view;
    }

    /**
     * The first call resolves the lazy model through SettingsModelProvider.
     */
    public final SessionHolder2 getSettings() {
        return (SessionHolder2) this.settingsModel.getValue();
    }
}
