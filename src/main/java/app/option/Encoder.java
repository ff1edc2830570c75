/*
 * Contract for writing a value of type T to a file under given options, returning a boolean
 * result.
 */
package app.option;

import java.io.File;

public interface Encoder<T> {
    boolean encode(T data, File file, Options options);
}
