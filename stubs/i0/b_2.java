// Stand-in: kotlin.Lazy under an older obfuscated name i0.b_2.
package i0;

public interface b_2<T> extends kotlin.Lazy<T> {
}
