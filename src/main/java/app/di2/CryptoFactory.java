package app.di2;

import app.crypto.Crypto;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition of Crypto (ExtraModule). It keeps no state, so nothing is read from the context.
 */
public final class CryptoFactory extends sf.k_2 implements rf.l_2 {
    public static final CryptoFactory INSTANCE = new CryptoFactory();

    public CryptoFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new Crypto();
    }
}
