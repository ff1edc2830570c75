// Stand-in: Koin 1.0 emptyParameterDefinition() (obfuscated ji.b_2, instance d): a Function0 giving an
// empty ji.a_2, which Koin 3 takes as its ParametersDefinition.
package ji;

public final class b_2 implements rf.a_2<a_2> {
    public static final b_2 d = new b_2();

    @Override
    public a_2 invoke() {
        return new a_2();
    }
}
