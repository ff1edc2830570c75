// Stand-in: kotlinx.serialization.internal.LongSerializer under its obfuscated name kg.p0_2
// (a = INSTANCE). The served class is final: this hands every call on to LongSerializer.INSTANCE.
package kg;

import kotlinx.serialization.internal.LongSerializer;

public final class p0_2 extends hg.b_2.Adapter<Long> {
    public static final p0_2 a = new p0_2();

    private p0_2() {
        super(LongSerializer.INSTANCE);
    }
}
