/*
 * Shared, field-less builder that FilesModule registers for FileRepository; each invoke
 * null-checks its ji.a_2 and constructs a fresh FileRepository.
 */
package app.di2;

import app.files.FileRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FileRepositoryFactory extends sf.k_2 implements rf.l_2 {
    public static final FileRepositoryFactory INSTANCE = new FileRepositoryFactory();
    public FileRepositoryFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new FileRepository();
    }
}
