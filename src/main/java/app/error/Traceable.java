/*
 * Single-method contract for objects that report a trace id, possibly null.
 */
package app.error;

public interface Traceable {
    String getTraceId();
}
