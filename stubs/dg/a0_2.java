// Stand-in: kotlinx.coroutines.CoroutineScope under its obfuscated name dg.a0_2.
package dg;

public interface a0_2 extends kotlinx.coroutines.CoroutineScope {
}
