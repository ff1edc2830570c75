/*
 * Shared factory whose invoke() opens Realm's default instance; SocialLinksViewModel hands it to a
 * lazy, so the Realm opens on first read.
 */
package app.editor2;

import io.realm.Realm;

public final class SocialRealmFactory extends sf.k_2 implements rf.a_2 {
    public static final SocialRealmFactory instance = new SocialRealmFactory();

    public SocialRealmFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Realm.getDefaultInstance();
    }
}
