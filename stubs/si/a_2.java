// Stand-in: Koin 1.0 KoinComponent (obfuscated si.a_2): u0() is getKoin(), a_3.a() its DefaultImpls body,
// a gi.c_2 over Koin 3's GlobalContext. It is also a real Koin 3 KoinComponent (getKoin() from
// GlobalContext, as Koin 3's own default does), so Koin 3 calls such as component.inject() apply to it.
package si;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public interface a_2 extends org.koin.core.component.KoinComponent {
    default gi.c_2 u0() {
        return a_3.a();
    }

    @Override
    default Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    final class a_3 {
        private a_3() {
        }

        public static gi.c_2 a() {
            return new gi.c_2(GlobalContext.INSTANCE.get());
        }
    }
}
