package app.ui2;

import g2.d_2;
import kotlin.Unit;
import rf.l_2;
import sf.j_2;
import sf.k_2;

/**
 * One shared stateless instance. It casts its argument to d_2 and does nothing else.
 */
public final class NoOpDialogAction2 extends k_2 implements l_2 {
    public static final NoOpDialogAction2 INSTANCE = new NoOpDialogAction2();

    public NoOpDialogAction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        j_2.f("it", (d_2) o);
        return Unit.INSTANCE;
    }
}
