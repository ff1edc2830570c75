package app.di2;

import app.config.TimeUtils;
import sf.j_2;

public final class TimeUtilsFactory extends sf.k_2 implements rf.l_2 {
    public static final TimeUtilsFactory INSTANCE = new TimeUtilsFactory();
    public TimeUtilsFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // Builds a new TimeUtils per invoke; nothing is read from the argument.
        j_2.f("it", (ji.a_2) obj);
        return new TimeUtils();
    }
}
