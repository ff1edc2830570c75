// Stand-in: Realm Java 10, the OrderedCollectionChangeSet handed to ordered collection listeners, under its
// R8 name io.realm.internal.p_2. The in-memory fake computes no change ranges; the app's listeners don't
// read them.
package io.realm.internal;

public final class p_2 {
}
