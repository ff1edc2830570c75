// Stand-in: kotlin.Lazy under its obfuscated name hf.l_2 (hf.g_2.b makes them).
package hf;

public interface l_2<T> extends kotlin.Lazy<T> {
}
