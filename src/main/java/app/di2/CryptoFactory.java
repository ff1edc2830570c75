package app.di2;

import app.crypto.Crypto;
import sf.j_2;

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
        j_2.f("it", (ji.a_2) obj);
        return new Crypto();
    }
}
