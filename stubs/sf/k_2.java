// Stand-in: kotlin.jvm.internal.Lambda under its obfuscated name sf.k_2; subclasses are real Lambdas.
package sf;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
