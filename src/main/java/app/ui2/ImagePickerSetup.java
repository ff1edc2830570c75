/*
 * No-argument action bound to AEditorNew. Each invoke builds a new ImagePicker request with
 * free-style cropping and a 1080 by 1080 size limit. The picker's intent is then handed to a
 * StartActivityForResultAction, so the activity launches it.
 */
package app.ui2;

import com.github.drjacky.imagepicker.ImagePicker;

import kotlin.Unit;
import rf.a_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

/** Opens the image picker limited to 1080x1080 and forwards its intent for a result. */
public final class ImagePickerSetup extends k_2 implements a_2 {
    public final AEditorNew activity;

    public ImagePickerSetup(AEditorNew aEditorNew) {
        super(0);
        this.activity = aEditorNew;
    }

    @Override
    public final Object invoke() {
        AEditorNew aEditorNew = this.activity;
        // The activity stored at construction must be non-null, or this throws before the builder
        // is created.
        Intrinsics.checkNotNullParameter(aEditorNew, "activity");
        ImagePicker.Builder builder = ImagePicker.with(aEditorNew);
        builder.crop();
        builder.cropFreeStyle();
        // The third argument is passed as false alongside the 1080 by 1080 limit.
        builder.maxResultSize(1080, 1080, false);
        // The picker's intent is launched with request code 101, so the result comes back to
        // AEditorNew's result handler.
        builder.createIntent(new StartActivityForResultAction(aEditorNew));
        return Unit.INSTANCE;
    }
}
