/*
 * Wraps a string as a value object whose equality and hash depend on that string alone.
 */
package app.network2;

import androidx.renderscript.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsEventUuid
{
    public final String value;

    @Override
    public final boolean equals(final Object o)
    {
        // areEqual accepts null, so two instances that both hold null compare equal.
        if (o instanceof MetricsEventUuid && Intrinsics.areEqual(this.value, ((MetricsEventUuid)o).value))
        {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Equal values give equal hashes; a null value throws NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public final String toString()
    {
        return a_2.b(new StringBuilder("MetricsEventUuid(value="), this.value, ')');
    }

    public MetricsEventUuid(final String value)
    {
        this.value = value;
    }
}
