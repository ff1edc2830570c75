package su.valvitro.memorieskeeper.widget;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.dispatch.WidgetUpdater;

import appcompat.CompatActivity;

import dialogs.ActionDialog;

import app.dialog.MessageConfig;

import dialogs.LayoutSize;

import kotlinlazy.Lazy;
import kotlinlazy.LazyKt;

import dialogcallbacks.PurchaseJsonConverter;

import app.util.AppUtils;

import injectionparams.DefaultParameters;

import kotlinjvm.BooleanRef;
import kotlinjvm.Intrinsics;
import kotlinjvm.ObjectRef;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.SmartNote;

import preferences.SessionHolder2;

import ui.checkbox.ViewBinder;

import app.ui2.SortRadioListener;

import app.widget.remote.NoOpSettingsAction;
import app.widget.remote.ReminderSettingsFinishAction;
import app.widget.remote.ReminderSettingsSaveAction;
import app.widget.remote.ReminderSettingsSwitchCoroutine;
import app.widget.remote.ReminderSettingsSwitchCoroutineAlt;

/**
 * Dialog-only activity for the widget named by the "widgetId" extra. It edits show-completed, sort
 * direction and sort field.
 */
public final class AWidgetReminderSettings extends CompatActivity {
    public static final int DEFAULT_STATE;
    public final Lazy prefs;
    public final Lazy settingsModel;
    public View customView;
    public int widgetId;
    public WidgetUpdater callback;

    static {
        DEFAULT_STATE = 0;
    }

    public AWidgetReminderSettings() {
        DefaultParameters parameters = DefaultParameters.INSTANCE;
        // The repository lazy is created but not kept
        LazyKt.b(new SettingsRepositoryProvider(this, parameters));
        this.prefs = LazyKt.b(new SettingsPrefsProvider(this, parameters));
        this.settingsModel = LazyKt.b(new SettingsModelProvider(this, parameters));
        // -1 means no widget was given.
        this.widgetId = -1;
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nothing);
        this.widgetId = getIntent().getIntExtra("widgetId", -1);
        // Without a widget id, only the empty layout is shown.
        if (this.widgetId != -1) {
            // Forces the prefs lazy to resolve and fails fast if it yields null.
            Intrinsics.f("prefs", (SharedPreferences) this.prefs.getValue());

            MessageConfig config = new MessageConfig(LayoutSize.WRAP_CONTENT);
            // The dialog edits these holders, not the stored settings. Of the dialog buttons, only
            // the OK action receives them.
            BooleanRef mShowCompleted = new BooleanRef();
            mShowCompleted.a = getSettings().isShowCompleted();
            BooleanRef mSortAsc = new BooleanRef();
            mSortAsc.a = getSettings().isSortAsc();
            ObjectRef mFieldType = new ObjectRef<>();
            mFieldType.a = getSettings().getSortField();
            ActionDialog dialogInterface = new ActionDialog(this, config);
            AppUtils.setCustomView(dialogInterface, R.layout.dialog_widget_reminder);
            ActionDialog.positiveButton(dialogInterface, android.R.string.ok, new ReminderSettingsSaveAction(this, mShowCompleted, mSortAsc, mFieldType));
            ActionDialog.negativeButton(dialogInterface, android.R.string.cancel, NoOpSettingsAction.INSTANCE);
            ActionDialog.cornerRadius(dialogInterface, 16.0f);
            dialogInterface.show();
            PurchaseJsonConverter.onDismiss(dialogInterface, new ReminderSettingsFinishAction(this));
            setCustomView(AppUtils.getCustomView2(dialogInterface));
            CheckBox showCompleted = (CheckBox) getCustomView().findViewById(R.id.showCompleted);
            CheckBox sortAsc = (CheckBox) getCustomView().findViewById(R.id.sortAsc);
            RadioGroup fieldsRadioGroup = (RadioGroup) getCustomView().findViewById(R.id.fieldsRadioGroup);
            RadioButton untilDateRadio = (RadioButton) getCustomView().findViewById(R.id.untilDateRadio);
            RadioButton fromDateRadio = (RadioButton) getCustomView().findViewById(R.id.fromDateRadio);
            RadioButton textRadio = (RadioButton) getCustomView().findViewById(R.id.textRadio);
            RadioButton durationRadio = (RadioButton) getCustomView().findViewById(R.id.durationRadio);
            showCompleted.setChecked(mShowCompleted.a);
            sortAsc.setChecked(mSortAsc.a);
            // The field is read again from settings, which still equals mFieldType at this point.
            // A value matching none of the four constants leaves every radio button unchecked.
            String fieldType = getSettings().getSortField();
            if (Intrinsics.a(fieldType, SmartNote.UNTIL_DATE)) {
                untilDateRadio.setChecked(true);
            } else if (Intrinsics.a(fieldType, SmartNote.FROM_DATE)) {
                fromDateRadio.setChecked(true);
            } else if (Intrinsics.a(fieldType, SmartNote.TEXT)) {
                textRadio.setChecked(true);
            } else if (Intrinsics.a(fieldType, SmartNote.DURATION)) {
                durationRadio.setChecked(true);
            }
            ViewBinder.onCheckedChange(showCompleted, new ReminderSettingsSwitchCoroutine(mShowCompleted, null));
            ViewBinder.onCheckedChange(sortAsc, new ReminderSettingsSwitchCoroutineAlt(mSortAsc, null));
            // The radio group shares mFieldType with the OK action.
            fieldsRadioGroup.setOnCheckedChangeListener(new SortRadioListener(mFieldType, 3));
            // The callback is set only when a valid widget id was given.
            this.callback = new WidgetUpdater(this);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    public final View getCustomView() {
        View view = this.customView;
        if (view != null) {
            return view;
        }
        Intrinsics.m("customView");
        throw null;
    }

    public final void setCustomView(View view) {
        Intrinsics.f("<set-?>", view);
        this.customView = view;
    }

    /**
     * Resolved from injection on first call. The lazy then returns the same instance.
     */
    public final SessionHolder2 getSettings() {
        return (SessionHolder2) this.settingsModel.getValue();
    }
}
