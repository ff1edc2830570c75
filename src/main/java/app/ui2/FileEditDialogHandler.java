package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;

import app.editor2.EditorViewModel;
import app.files2.FileRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.AFileEditNew;

/**
 * The Save button of the file properties dialog: stores the edited file (name, colour, icon and
 * favourite are already set on the screen's copy) and, once it is stored, FileEditedListener
 * hands the result to the calling screen.
 */
public final class FileEditDialogHandler extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final AFileEditNew activity;

    public FileEditDialogHandler(AFileEditNew activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        EditorViewModel fileStore = activity.fileStore;
        new FileRepository(fileStore.getRealm()).createFile(fileStore.file, new FileEditedListener(activity));
        return Unit.INSTANCE;
    }
}
