/*
 * A Key that turns a w resource into another for a target width and height, given a g_2 context.
 */
package app.option;

import y2.w;

public interface Transformation<T> extends Key {
    w transform(com.bumptech.glide.g_2 context, w resource, int outWidth, int outHeight);
}
