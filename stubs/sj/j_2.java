// Stand-in: the RuStore billing client's manager facade (sj.j_2, field d of aj.b_2); it answers the
// purchases feature-availability check with "available".
package sj;

public class j_2 {
    public zj.a_2 checkPurchasesAvailability() {
        return new zj.a_2.a_3();
    }
}
