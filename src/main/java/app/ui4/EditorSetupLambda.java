/*
 * Sets up the editor object passed in as p. It applies a theme and the adapter's activity,
 * installs an ImagePickerLauncher and sets two boolean flags. When file is non-null it also copies
 * the id and colour and builds up to three bitmaps (icon, cloud badge, star), plus the pixel size
 * when this is the parent file. It then installs the callback objects, which share resultRef,
 * fragment, file and editorViewModel, and returns Unit.
 */
package app.ui4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ExecutorService;

import app.editor2.EditorViewModel;
import utils.ColorUtils;
import reminders.EditorThemes;
import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.File;

public final class EditorSetupLambda extends sf.k_2 implements rf.l_2 {
    public final SlidePagerAdapter fragment;
    public final File file;
    public final EditorViewModel editorViewModel;
    /**
     * The same reference goes to both BlockingRunner and EditorRefCallback below.
     */
    public final sf.w<u3.b_2> resultRef;

    @Override
    public final Object invoke(Object p) {
        w3.p_2 kRichEditorFragment = (w3.p_2) p;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kRichEditorFragment, "$this$kRichEditorFragment");
        kRichEditorFragment.r = EditorThemes.of(fragment.activity);
        kRichEditorFragment.o = "";
        kRichEditorFragment.t = this.fragment.activity;
        kRichEditorFragment.u = true;
        kRichEditorFragment.p = new ImagePickerLauncher(this.fragment);
        kRichEditorFragment.s = true;
        // The null test uses the file argument, but the values copied below come from
        // editorViewModel.file; the id comparison further down uses the argument again.
        if (file != null) {
            String id = editorViewModel.file.getId().toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "editorViewModel.file.id.toString()");
            kRichEditorFragment.x = id;
            kRichEditorFragment.E = editorViewModel.file.getColor();
            Bitmap imageOfParts = null;
            ExecutorService executorService = App.executor;
            v6.b_2 mainCatalog = App.CatalogHolder.get().iconCatalog;
            // A null catalog or a failed lookup leaves find null, so toBitmap gets null.
            t6.c_2 find = mainCatalog != null ? mainCatalog.c(editorViewModel.file.getIcon()) : null;
            Drawable fromItem = find != null ? find.a() : null;
            kRichEditorFragment.A = ColorUtils.toBitmap(fromItem);
            // The badge needs uploadedAt at least equal to updatedAt. With 100 and 90 it is drawn;
            // with 90 and 100, B stays null.
            if (editorViewModel.file.getUploadedAt() >= editorViewModel.file.getUpdatedAt()) {
                Context context = App.appContext;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                imageOfParts = ColorUtils.toBitmap(a0.a_2.c_2.b(context, R.drawable.ic_baseline_cloud_circle_24));
            }
            kRichEditorFragment.B = imageOfParts;
            // areEqual accepts a null favourite, which gives no star, as does any value other than
            // "1".
            kRichEditorFragment.C = kotlin.jvm.internal.Intrinsics.areEqual(editorViewModel.file.getFavourite(), "1") ? ColorUtils.toBitmap(a0.a_2.c_2.b(App.appContext, R.drawable.ic_baseline_star_24)) : null;
            // Only the page whose id equals the adapter's parentId gets widthPx and heightPx;
            // other pages leave y and z as they were.
            if (kotlin.jvm.internal.Intrinsics.areEqual(file.getId(), fragment.parentId)) {
                kRichEditorFragment.y = fragment.widthPx;
                kRichEditorFragment.z = fragment.heightPx;
            }
        }
        kRichEditorFragment.Q = new BlockingRunner(resultRef, fragment, file, editorViewModel);
        kRichEditorFragment.T = TextChangeLogger.INSTANCE;
        kRichEditorFragment.U = new EditorRefCallback(editorViewModel, resultRef, fragment);
        kRichEditorFragment.N = wc.a_2.m(new Integer[]{25, 28, 6, 7, 8, 9, 10, 11, 19, 20, 21, 22, 23, 24, 12, 13, 14, 15, 16, 17, 18, 26, 27, 32, 33, 34});
        kRichEditorFragment.R = SharedEditorCallback.INSTANCE;
        kRichEditorFragment.X = new PagerPrimaryCallback(fragment);
        kRichEditorFragment.W = new PagerSecondaryCallback(fragment);
        kRichEditorFragment.S = new FileEditorCallback(editorViewModel, fragment, file);
        return kotlin.Unit.INSTANCE;
    }

    public EditorSetupLambda(sf.w<u3.b_2> ref, SlidePagerAdapter fragment, File file, EditorViewModel editViewModel) {
        super(1);
        this.resultRef = ref;
        this.fragment = fragment;
        this.file = file;
        this.editorViewModel = editViewModel;
    }
}
