// Stand-in: kotlin.jvm.functions.Function0 under an older obfuscated name i0.o.b.a; implementations are
// real Function0s.
package i0.o.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
