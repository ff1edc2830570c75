/*
 * Single-method contract whose flip() returns a boolean.
 */
package app.logging;

public interface Toggle {
    boolean flip();
}
