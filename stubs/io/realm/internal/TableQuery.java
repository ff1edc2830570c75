// Stand-in: Realm Java 10, io.realm.internal.TableQuery: RealmQuery.b, passed back to RealmQuery.c.
// The conditions themselves live in the RealmQuery of the in-memory fake.
package io.realm.internal;

public final class TableQuery {
}
