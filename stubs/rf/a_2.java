// Stand-in: kotlin.jvm.functions.Function0 under its obfuscated name rf.a_2; implementations are real Function0s.
package rf;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
