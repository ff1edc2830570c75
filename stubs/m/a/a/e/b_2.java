// Stand-in: Koin's empty parameters definition under the older obfuscation dictionary (m.a.a.e.b_2, instance a):
// a Function0 giving an empty Koin 3 ParametersHolder (ji.a_2).
package m.a.a.e;

public final class b_2 implements i0.o.b.a<ji.a_2> {
    public static final b_2 a = new b_2();

    @Override
    public ji.a_2 invoke() {
        return new ji.a_2();
    }
}
