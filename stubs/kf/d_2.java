// Stand-in: kotlin.coroutines.Continuation under its obfuscated name kf.d_2.
package kf;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
