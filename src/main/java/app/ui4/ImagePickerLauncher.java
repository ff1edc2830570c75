package app.ui4;

import androidx.fragment.app.FragmentActivity;
import hf.Unit;
import rf.Function0;
import sf.Intrinsics;
import sf.Lambda;

public final class ImagePickerLauncher extends Lambda implements Function0 {
    public final SlidePagerAdapter host;

    @Override
    public final Object invoke() {
        SlidePagerAdapter this$0 = this.host;
        FragmentActivity activity = this$0.activity;
        Intrinsics.f("activity", activity);
        // The helper is built from the host's activity, which must be non-null.
        f4.a_2 cameraPickerHelper = new f4.a_2(activity);
        cameraPickerHelper.d = true;
        cameraPickerHelper.e = true;
        cameraPickerHelper.f = 1080;
        cameraPickerHelper.g = 1080;
        cameraPickerHelper.h = false;
        // The callback receives an Intent and starts it from the same activity, so the activity
        // must still be present then.
        cameraPickerHelper.a(new EditorIntentLauncher(this$0));
        return Unit.a;
    }

    public ImagePickerLauncher(SlidePagerAdapter adapter) {
        super(0);
        this.host = adapter;
    }
}
