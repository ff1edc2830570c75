/*
 * Holds an Android Context given at construction in a final public field.
 */
package app.network2;

import android.content.Context;

public final class AppContext
{
    public final Context context;

    public AppContext(final Context context)
    {
        this.context = context;
    }
}
