// Stand-in: made-up alias hf.Unit where it only reads the instance (INSTANCE, or the obfuscated a);
// both are kotlin.Unit.INSTANCE. Where the code uses Unit as a type, the import points at kotlin.Unit.
package hf;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
