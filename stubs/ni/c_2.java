// Stand-in: Koin 1.0 Kind (obfuscated ni.c_2); Single becomes Koin 3's Kind.Singleton.
package ni;

public enum c_2 {
    Single
}
