/*
 * Immutable pair of loading and sandbox flags, with equality, hash and text form computed over
 * both.
 */
package zalrodex;

import kotlinx.coroutines.internal.h_2;

public final class ZalroDexViewState
{
    public final boolean isLoading;
    public final boolean isSandbox;

    public ZalroDexViewState(boolean isLoading, boolean isSandbox)
    {
        this.isLoading = isLoading;
        this.isSandbox = isSandbox;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ZalroDexViewState))
        {
            return false;
        }
        ZalroDexViewState zalroDexViewState = (ZalroDexViewState) obj;
        return isLoading == zalroDexViewState.isLoading && isSandbox == zalroDexViewState.isSandbox;
    }

    @Override
    public final int hashCode()
    {
        // Each flag counts as 1 or 0, so the four combinations hash to distinct values: both false
        // gives 0, sandbox only 1, loading only 31 and both 32.
        return (isLoading ? 1 : 0) * 31 + (isSandbox ? 1 : 0);
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("ZalroDexViewState(isLoading=");
        sb.append(isLoading);
        sb.append(", isSandbox=");
        // h_2.c receives the builder and isSandbox and produces the returned text.
        return h_2.c(sb, isSandbox);
    }

}
