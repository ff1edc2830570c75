/*
 * Radio-group listener shared by four sort dialogs that writes the sort field for the checked
 * radio into a shared ObjectRef. Kinds 0, 1 and 2 and any other value read a constant of
 * ACalendar, ARemindersList, AWishesList or AWidgetReminderSettings respectively. Each branch then
 * maps durationRadio, fromDateRadio, textRadio and untilDateRadio to SmartNote's DURATION,
 * FROM_DATE, TEXT and UNTIL_DATE. Any other checked id leaves the stored field as it was.
 */
package app.ui2;

import android.widget.RadioGroup;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.ACalendar;
import su.valvitro.memorieskeeper.view.activity.ARemindersList;
import su.valvitro.memorieskeeper.view.activity.AWishesList;
import su.valvitro.memorieskeeper.widget.AWidgetReminderSettings;

/** Stores the chosen sort field; the kind tells which screen the dialog belongs to. */
public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch: 0, 1, 2, or anything else, which falls into the AWidgetReminderSettings
     * branch.
     */
    public final int kind;
    /**
     * Shared with the code that built the listener; only its element is written here, and the last
     * checked radio wins.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef sortField;

    public SortRadioListener(kotlin.jvm.internal.Ref.ObjectRef sortField, int kind) {
        this.kind = kind;
        this.sortField = sortField;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        kotlin.jvm.internal.Ref.ObjectRef sortField = this.sortField;
        switch (kind) {
            case 0:
                String str = ACalendar.TAG;
                // A null ref throws here; each branch repeats this check before any write.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField, "$sortField");
                switch (checkedId) {
                    case R.id.durationRadio:
                        SmartNote.Companion.getClass();
                        // Example: with kind 0, checking durationRadio sets element to
                        // SmartNote.DURATION; checking it again writes the same value.
                        sortField.element = SmartNote.DURATION;
                        return;
                    case R.id.fromDateRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.FROM_DATE;
                        return;
                    case R.id.textRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.TEXT;
                        return;
                    case R.id.untilDateRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.UNTIL_DATE;
                        return;
                    // RadioGroup reports -1 after its check is cleared; that id, like any unknown
                    // one, lands here and changes nothing.
                    default:
                        return;
                }
            // Branch tied to ARemindersList, mapping the same four ids to the same SmartNote
            // fields as kind 0.
            case 1:
                int remindersCode = ARemindersList.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField, "$sortField");
                switch (checkedId) {
                    case R.id.durationRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.DURATION;
                        return;
                    case R.id.fromDateRadio:
                        SmartNote.Companion.getClass();
                        // Example: kind 1 with fromDateRadio checked gives SmartNote.FROM_DATE.
                        sortField.element = SmartNote.FROM_DATE;
                        return;
                    case R.id.textRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.TEXT;
                        return;
                    case R.id.untilDateRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.UNTIL_DATE;
                        return;
                    default:
                        return;
                }
            // Branch tied to AWishesList, mapping the same four ids to the same fields.
            case 2:
                int wishesCode = AWishesList.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField, "$sortField");
                switch (checkedId) {
                    case R.id.durationRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.DURATION;
                        return;
                    case R.id.fromDateRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.FROM_DATE;
                        return;
                    case R.id.textRadio:
                        SmartNote.Companion.getClass();
                        // Example: kind 2 with textRadio checked gives SmartNote.TEXT.
                        sortField.element = SmartNote.TEXT;
                        return;
                    case R.id.untilDateRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.UNTIL_DATE;
                        return;
                    default:
                        return;
                }
            // Branch tied to AWidgetReminderSettings; it also catches any kind other than 0, 1 or
            // 2, such as 7.
            default:
                int defaultFlag = AWidgetReminderSettings.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortField, "$sortField");
                switch (checkedId) {
                    case R.id.durationRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.DURATION;
                        return;
                    case R.id.fromDateRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.FROM_DATE;
                        return;
                    case R.id.textRadio:
                        SmartNote.Companion.getClass();
                        sortField.element = SmartNote.TEXT;
                        return;
                    case R.id.untilDateRadio:
                        SmartNote.Companion.getClass();
                        // Example: kind 3 with untilDateRadio checked gives SmartNote.UNTIL_DATE.
                        sortField.element = SmartNote.UNTIL_DATE;
                        return;
                    default:
                        return;
                }
        }
    }
}
