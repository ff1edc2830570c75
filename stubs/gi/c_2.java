// Stand-in: Koin 1.0 KoinContext (obfuscated gi.c_2). Its field a (the instance registry) resolves a
// hi.g_2 request with b(request), handing it on to a Koin 3 org.koin.core.Koin.
package gi;

import hi.g_2;
import org.koin.core.Koin;
import org.koin.core.qualifier.QualifierKt;

public final class c_2 {
    public final Registry a;

    public c_2(Koin koin) {
        this.a = new Registry(koin);
    }

    public static final class Registry {
        private final Koin koin;

        Registry(Koin koin) {
            this.koin = koin;
        }

        @SuppressWarnings("unchecked")
        public <T> T b(g_2 request) {
            org.koin.core.qualifier.Qualifier qualifier =
                    request.name == null || request.name.isEmpty() ? null : QualifierKt.named(request.name);
            if (request.scope != null) {
                return (T) request.scope.get(request.clazz, qualifier, request.parameters);
            }
            return (T) koin.get(request.clazz, qualifier, request.parameters);
        }
    }
}
