// Stand-in: kotlinx.serialization.internal.StringSerializer under its obfuscated name kg.l1_2
// (a = INSTANCE). The served class is final: this hands every call on to StringSerializer.INSTANCE.
package kg;

import kotlinx.serialization.internal.StringSerializer;

public final class l1_2 extends hg.b_2.Adapter<String> {
    public static final l1_2 a = new l1_2();

    private l1_2() {
        super(StringSerializer.INSTANCE);
    }
}
