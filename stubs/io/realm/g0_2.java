// Stand-in: Realm Java 10, io.realm.Realm under its R8 name g0_2. Every Realm instance the fake hands
// out is a g0_2, so values pass between code using either name. a_2 is Realm.Transaction under its
// R8 name, with execute under the name e.
package io.realm;

public class g0_2 extends Realm {

    public interface a_2 extends Realm.Transaction {
        void e(g0_2 realm);

        @Override
        default void execute(Realm realm) {
            e((g0_2) realm);
        }
    }

    g0_2(Store store) {
        super(store);
    }
}
