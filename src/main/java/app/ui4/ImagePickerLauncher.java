/*
 * Opens the image picker for the adapter's activity with cropping and free-style crop enabled.
 * Results are capped at 1080 by 1080. The intent the picker builds goes to an
 * EditorIntentLauncher, which starts it for result.
 */
package app.ui4;

import androidx.fragment.app.FragmentActivity;
import com.github.drjacky.imagepicker.ImagePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePickerLauncher extends Lambda implements Function0 {
    public final SlidePagerAdapter host;

    @Override
    public final Object invoke() {
        SlidePagerAdapter this$0 = this.host;
        FragmentActivity activity = this$0.activity;
        // A null activity on the adapter throws here before the picker is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        ImagePicker.Builder cameraPickerHelper = ImagePicker.with(activity);
        cameraPickerHelper.crop();
        cameraPickerHelper.cropFreeStyle();
        cameraPickerHelper.maxResultSize(1080, 1080, false);
        // The picker passes its finished Intent to EditorIntentLauncher rather than starting it
        // itself.
        cameraPickerHelper.createIntent(new EditorIntentLauncher(this$0));
        return Unit.INSTANCE;
    }

    public ImagePickerLauncher(SlidePagerAdapter adapter) {
        super(0);
        this.host = adapter;
    }
}
