/*
 * Factory whose get returns a fresh PurchasesUrlPathProvider on each call. The holder's INSTANCE
 * supplies one shared factory object.
 */
package purchase2;

public final class PurchasesPathProviderFactory implements he.d_2 {

    public static final class InstanceHolder {
        public static final PurchasesPathProviderFactory INSTANCE = new PurchasesPathProviderFactory();
    }

    @Override
    public final Object get() {
        return new PurchasesUrlPathProvider();
    }
}
