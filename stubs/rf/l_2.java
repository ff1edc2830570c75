// Stand-in: kotlin.jvm.functions.Function1 under its obfuscated name rf.l_2; implementations are real Function1s.
package rf;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
