/*
 * Stateless builder for FilesModule's FileManager key; invoke only null-checks its ji.a_2 argument
 * and returns a new FileManager on every call.
 */
package app.di2;

import app.files.FileManager;
import kotlin.jvm.internal.Intrinsics;

public final class FileManagerFactory extends sf.k_2 implements rf.l_2 {
    public static final FileManagerFactory INSTANCE = new FileManagerFactory();
    public FileManagerFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new FileManager();
    }
}
