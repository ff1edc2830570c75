/*
 * Builds an EditorFragment for an AEditorNew activity when run. An EditorConfigurator carrying the
 * enabled flag is attached to the fragment before setup is called, and the fragment is stored on
 * the activity. It is then passed with R.id.fragment_holder and the activity's fragmentTag to a
 * new a_2 record built from F0's result, and i is called on that record.
 */
package app.ui2;

import editor.EditorFragment;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class AttachFragmentRunnable implements Runnable {
    public final AEditorNew editor;
    public final boolean enabled;

    public AttachFragmentRunnable(AEditorNew aEditorNew, boolean z) {
        this.editor = aEditorNew;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i = AEditorNew.ZERO_VALUE;
        AEditorNew aEditorNew = this.editor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aEditorNew, "this$0");
        // The enabled flag given to the constructor reaches the fragment only through this
        // configurator.
        EditorConfigurator editorConfigurator = new EditorConfigurator(aEditorNew, this.enabled);
        EditorFragment editorFragment = new EditorFragment();
        editorFragment.configurator = editorConfigurator;
        editorFragment.setup();
        aEditorNew.editorFragment = editorFragment;
        androidx.fragment.app.z_2 fragmentManager = aEditorNew.F0();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
        // The fragment is read back from the activity field that was just assigned, so this null
        // check passes.
        EditorFragment editorFragment2 = aEditorNew.editorFragment;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editorFragment2);
        backStackRecord.e(R.id.fragment_holder, editorFragment2, aEditorNew.fragmentTag);
        backStackRecord.i();
    }
}
