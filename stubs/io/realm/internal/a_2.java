// Stand-in: Realm Java 10, io.realm.internal.Capabilities under its R8 name a_2. No abstract members:
// the tree's app.looper.LooperGuard implements it with its own method names; the Realm fake hands
// out af.a_2 (AndroidCapabilities).
package io.realm.internal;

public interface a_2 {
}
