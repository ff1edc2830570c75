/*
 * Shared builder for FilesModule's first entry, RealmManager; invoke null-checks the ji.a_2
 * argument and constructs a new RealmManager each time.
 */
package app.di2;

import app.files.RealmManager;
import kotlin.jvm.internal.Intrinsics;

public final class RealmManagerFactory extends sf.k_2 implements rf.l_2 {
    public static final RealmManagerFactory INSTANCE = new RealmManagerFactory();
    public RealmManagerFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new RealmManager();
    }
}
