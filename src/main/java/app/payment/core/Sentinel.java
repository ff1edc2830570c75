/*
 * Loading this class builds and discards one instance of an anonymous subclass.
 */
package app.payment.core;

public class Sentinel {
    static {
        new Sentinel() {};
    }
}
