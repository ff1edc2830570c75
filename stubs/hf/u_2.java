// Stand-in: kotlin.Unit's instance under the obfuscated holder hf.u_2 (a is Unit.INSTANCE).
package hf;

public final class u_2 {
    private u_2() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
