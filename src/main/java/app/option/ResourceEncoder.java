/*
 * An Encoder of w values that also reports which EncodeStrategy to use for the given options.
 */
package app.option;

import y2.w;

public interface ResourceEncoder<T> extends Encoder<w<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
