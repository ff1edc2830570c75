/*
 * Supplies a newly built PaymentConfig on every get call, through one shared instance.
 */
package app.viewmodel;

import app.ui.welritec.PaymentConfig;

public final class ModuleProvider implements he.d_2 {

    public static final class Holder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

    @Override
    public final Object get() {
        return new PaymentConfig();
    }
}
