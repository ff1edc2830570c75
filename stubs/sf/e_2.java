// Stand-in: kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name sf.e_2: the type of the
// unused last parameter of synthetic default-argument constructors (callers pass null).
package sf;

public final class e_2 {
    private e_2() {
    }
}
