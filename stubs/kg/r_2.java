// Stand-in: kotlinx.serialization.internal.DoubleSerializer under its obfuscated name kg.r_2
// (a = INSTANCE). The served class is final: this hands every call on to DoubleSerializer.INSTANCE.
package kg;

import kotlinx.serialization.internal.DoubleSerializer;

public final class r_2 extends hg.b_2.Adapter<Double> {
    public static final r_2 a = new r_2();

    private r_2() {
        super(DoubleSerializer.INSTANCE);
    }
}
