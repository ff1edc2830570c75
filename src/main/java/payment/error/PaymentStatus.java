/*
 * Lists payment states, each carrying a lowercase string form that getValue returns.
 */
package payment.error;

public enum PaymentStatus {
    EXECUTED("executed"),
    CANCELLED("cancelled"),
    PAID("paid"),
    CONFIRMED("confirmed"),
    REVERSED("reversed"),
    REFUNDED("refunded");


    /**
     * Each constant's name in lower case.
     */
    private final String value;

     PaymentStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
