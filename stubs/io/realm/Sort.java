// Stand-in: Realm Java 10, io.realm.Sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
