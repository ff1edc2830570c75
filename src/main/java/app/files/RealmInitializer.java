/*
 * Implements r0_2; its a method only constructs and discards a TimeUtils.
 */
package app.files;

import app.config.TimeUtils;
import io.realm.n;
import io.realm.r0_2;

public final class RealmInitializer implements r0_2
{
    @Override
    public final void a(final n realm)
    {
        new TimeUtils();
    }
}
