/*
 * Field-less builder that ActivityModule registers under PrimaryContract: each invoke null-checks
 * its ji.a_2 and returns a new PlaceholderContractA.
 */
package app.di2;

import app.editor2.PlaceholderContractA;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderContractAFactory extends sf.k_2 implements rf.l_2 {
    public static final PlaceholderContractAFactory INSTANCE = new PlaceholderContractAFactory();
    public PlaceholderContractAFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new PlaceholderContractA();
    }
}
