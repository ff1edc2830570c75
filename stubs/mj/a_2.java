// Stand-in: the RuStore SDK's logger interface (mj.a_2) that the billing client logs through:
// a = debug, b = verbose, c = error, d = info; each gets the error (or null) and the message supplier.
package mj;

public interface a_2 {
    void a(Throwable th, rf.a_2<String> message);

    void b(Throwable th, rf.a_2<String> message);

    void c(Throwable th, rf.a_2<String> message);

    void d(Throwable th, rf.a_2<String> message);
}
