/*
 * Contract for decoding a source: handles tells whether the given options apply, and decode
 * returns a w<Z> for the requested width and height.
 */
package app.option;

import java.io.IOException;

import y2.w;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    w<Z> decode(T source, int width, int height, Options options) throws IOException;
}
