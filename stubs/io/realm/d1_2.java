// Stand-in: Realm Java 10, io.realm.Sort under its R8 name d1_2. An enum can't share a class with
// Sort, so RealmQuery takes both (q(String[], d1_2[]) reads them as the Sort of the same name).
package io.realm;

public enum d1_2 {
    ASCENDING,
    DESCENDING;

    Sort sort() {
        return this == ASCENDING ? Sort.ASCENDING : Sort.DESCENDING;
    }
}
