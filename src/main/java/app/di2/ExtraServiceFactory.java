package app.di2;

import service.ExtraService;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraServiceFactory extends sf.k_2 implements rf.l_2 {
    public static final ExtraServiceFactory INSTANCE = new ExtraServiceFactory();
    public ExtraServiceFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // Each invoke returns a new ExtraService; the argument is only cast and passed to Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new ExtraService();
    }
}
