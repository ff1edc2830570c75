package app.gif;

import app.option.j_2;

import y2.w;

/**
 * Wraps the frame returned by a {@link v2.a_2} in a Bitmap resource.
 */
public final class BitmapResourceDecoder implements j_2 {
  public final z2.d_2 bitmapPool;

  public BitmapResourceDecoder(z2.d_2 bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final boolean a(Object source, w2.h_2 options) {
    return true;
  }

  @Override
  public final w b(
      Object source,
      int width,
      int height,
      w2.h_2 options) {

    return f3.d_2.e(((v2.a_2) source).a(), bitmapPool);
  }
}
