// Stand-in: Koin KoinComponent under the older obfuscation dictionary (m.a.f.a): E() is getKoin().
package m.a.f;

public interface a {
    m.a.a.c E();
}
