// Stand-in: the payment SDK's component holder (z1.g_2) kept by the RuStore billing client as field b;
// d is the lazy provider of its deep-link component (see v8.a_2).
package z1;

public final class g_2 {
    public final ge.a_2<v8.a_2> d;

    public g_2() {
        final v8.a_2 deepLinks = new v8.a_2();
        this.d = () -> deepLinks;
    }
}
