/*
 * Declares a container of Object values, a Marker, that reports its size().
 */
package app.core;

import ke.Marker;

public interface Sized<T> extends Marker, Container<Object> {
    int size();
}
