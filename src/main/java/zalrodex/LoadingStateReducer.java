/*
 * A shared one-argument state reducer that returns a new ZalroDexViewState with isLoading set to
 * true and isSandbox kept; the input state is left unchanged.
 */
package zalrodex;

import rf.l_2;

import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class LoadingStateReducer extends k_2 implements l_2
{
    public static final LoadingStateReducer INSTANCE = new LoadingStateReducer();

    public LoadingStateReducer()
    {
        super(1);
    }

    @Override
    public final Object invoke(Object zalroDexViewState)
    {
        ZalroDexViewState viewState = (ZalroDexViewState) zalroDexViewState;
        Intrinsics.checkNotNullParameter(viewState, "$this$reduceState");
        return new ZalroDexViewState(true, viewState.isSandbox);
    }
}
