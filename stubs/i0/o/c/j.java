// Stand-in: kotlin.jvm.internal.Lambda under an older obfuscated name i0.o.c.j; subclasses are real Lambdas.
package i0.o.c;

public abstract class j<R> extends kotlin.jvm.internal.Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
