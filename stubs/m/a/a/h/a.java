// Stand-in: Koin Qualifier under the older obfuscation dictionary (m.a.a.h.a); it is Koin 3's Qualifier.
package m.a.a.h;

public interface a extends org.koin.core.qualifier.Qualifier {
}
