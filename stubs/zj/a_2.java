// Stand-in: RuStore billing FeatureAvailabilityResult (zj.a_2): a_3 = Available, b_2 = Unavailable.
package zj;

public abstract class a_2 {
    private a_2() {
    }

    public static final class a_3 extends a_2 {
        @Override
        public String toString() {
            return "Available";
        }
    }

    public static final class b_2 extends a_2 {
        @Override
        public String toString() {
            return "Unavailable";
        }
    }
}
