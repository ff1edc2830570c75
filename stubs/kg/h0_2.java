// Stand-in: kotlinx.serialization.internal.IntSerializer under its obfuscated name kg.h0_2
// (a = INSTANCE). The served class is final: this hands every call on to IntSerializer.INSTANCE.
package kg;

import kotlinx.serialization.internal.IntSerializer;

public final class h0_2 extends hg.b_2.Adapter<Integer> {
    public static final h0_2 a = new h0_2();

    private h0_2() {
        super(IntSerializer.INSTANCE);
    }
}
