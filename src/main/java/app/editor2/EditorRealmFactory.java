/*
 * Shared factory whose invoke() opens Realm's default instance; the editor hands it to a lazy, so
 * its Realm opens on first access.
 */
package app.editor2;

import io.realm.Realm;

public final class EditorRealmFactory extends sf.k_2 implements rf.a_2 {
    public static final EditorRealmFactory instance = new EditorRealmFactory();

    public EditorRealmFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Realm.getDefaultInstance();
    }
}
