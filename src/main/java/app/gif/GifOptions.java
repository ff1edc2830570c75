package app.gif;

/**
 * Provides options to configure how animated GIFs are decoded.
 */
public final class GifOptions {
  /**
   * Disables the animation of decoded GIFs. The default is false.
   */
  public static final w2.g_2<Boolean> DISABLE_ANIMATION =
      w2.g_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

  /**
   * The decode format to use for GIFs.
   *
   * <p>The default is {@link w2.b_2#DEFAULT}.
   */
  public static final w2.g_2<w2.b_2> DECODE_FORMAT = w2.g_2.a(
      "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", w2.b_2.DEFAULT);
}
