/*
 * Reads the whole InputStream into memory, wraps the bytes in a ByteBuffer and hands them to the
 * ByteBuffer GIF decoder, which produces the resource. The stream is accepted only when the
 * options don't disable animation and the header parsers report the GIF type.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.option.j_2;

import y2.w;

/**
 * Decodes GIFs from {@link InputStream InputStreams} by reading them into memory and
 * handing the bytes to a {@link ByteBuffer} decoder.
 */
public final class StreamGifDecoder implements j_2 {
  public final List<ImageHeaderParser> parsers;
  public final j_2<ByteBuffer, GifImage> gifDecoder;
  public final z2.b_2 arrayPool;

  public StreamGifDecoder(
          List<ImageHeaderParser> parsers, ByteBufferGifDecoder gifDecoder,
          z2.b_2 arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public final boolean a(Object source, w2.h_2 options)
      throws IOException {
    InputStream stream = (InputStream) source;
    // Because of short-circuit evaluation, the stream's header is not inspected at all when
    // DISABLE_ANIMATION is set.
    return !options.c(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils.c(arrayPool, stream, parsers) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public final w b(
          Object source,
      int width,
      int height,
      w2.h_2 options)
      throws IOException {
    InputStream is = (InputStream) source;
    // 16 KiB serves as both the read chunk size and the initial output capacity; the output buffer
    // grows for larger files.
    final int bufferSize = 16384;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
    try {
      int nRead;
      byte[] chunk = new byte[bufferSize];
      while ((nRead = is.read(chunk)) != -1) {
        buffer.write(chunk, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      return null;
    }
    byte[] data = buffer.toByteArray();
    // wrap shares the array without copying, so the decoder reads the same bytes that toByteArray
    // produced.
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.b(byteBuffer, width, height, options);
  }
}
