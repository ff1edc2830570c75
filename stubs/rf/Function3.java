// Stand-in: made-up alias rf.Function3 where the code names its invoke f (ARegistration, AResetPassword):
// the same as rf.q_2. Files that implement invoke import kotlin.jvm.functions.Function3 instead.
package rf;

public interface Function3 extends q_2 {
}
