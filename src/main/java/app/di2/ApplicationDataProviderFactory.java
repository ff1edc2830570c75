/*
 * Builds a new EditorViewModel on each invoke around the Application obtained by passing an hi.g_2
 * keyed on Application.class to scope.f.a.b, scope being the mi.a_2 stored at construction.
 */
package app.di2;

import android.app.Application;

import app.editor2.EditorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDataProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public ApplicationDataProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        Application application = (Application) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Application.class), null, ji.b_2.d));
        return new EditorViewModel(application);
    }
}
