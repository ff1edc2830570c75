// Stand-in: made-up alias mf.SuspendLambda where the code names invokeSuspend n (ARegistration,
// AResetPassword): the same as mf.i_2. Files that implement invokeSuspend import
// kotlin.coroutines.jvm.internal.SuspendLambda instead.
package mf;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
