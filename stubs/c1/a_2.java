// Stand-in: R8 lambda group c1.a_2 handed to the RuStore billing client's constructor (aj.b_2); the number
// picks the lambda. The stand-in client never calls it, so it only keeps the number.
package c1;

public final class a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }
}
