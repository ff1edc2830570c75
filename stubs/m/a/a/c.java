// Stand-in: Koin context under the older obfuscation dictionary (m.a.a.c): b.c(request) resolves an
// m.a.a.a.g request from Koin 3's GlobalContext, the same way gi.c_2 does.
package m.a.a;

import org.koin.core.context.GlobalContext;

public final class c {
    public final Registry b = new Registry(new gi.c_2(GlobalContext.INSTANCE.get()));

    public static final class Registry {
        private final gi.c_2 context;

        Registry(gi.c_2 context) {
            this.context = context;
        }

        public <T> T c(m.a.a.a.g request) {
            return context.a.b(request);
        }
    }
}
