/*
 * Shared builder with no state behind ActivityModule's SecondaryContract key; invoke rejects a
 * null ji.a_2 and returns a fresh PlaceholderContractB.
 */
package app.di2;

import app.editor2.PlaceholderContractB;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderContractBFactory extends sf.k_2 implements rf.l_2 {
    public static final PlaceholderContractBFactory INSTANCE = new PlaceholderContractBFactory();
    public PlaceholderContractBFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new PlaceholderContractB();
    }
}
