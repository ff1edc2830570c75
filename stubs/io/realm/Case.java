// Stand-in: Realm Java 10, io.realm.Case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
