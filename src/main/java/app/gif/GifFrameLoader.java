/*
 * Drives frame-by-frame GIF animation. loadNextFrame reads the current frame's delay from the
 * decoder, advances the decoder, and starts an image request whose target is a DelayTarget timed
 * for that delay. When the request finishes, the DelayTarget posts itself to a main-looper Handler
 * at its target time, and the handler calls onFrameReady. onFrameReady makes that frame current,
 * notifies the callbacks, queues the previous target for clearing and starts the next load. The
 * flags started, loadPending and isCleared gate this loop: a second load can't start while one is
 * pending, frames that arrive while stopped are parked in pendingTarget, and frames that arrive
 * after clearing are released.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.dialog.UiUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import app.option.l_2;

/**
 * A class for loading and displaying the frames of an animated GIF.
 */
public final class GifFrameLoader {

  public final ArrayList<FrameCallback> callbacks;
  public final RequestManager requestManager;
  public final Handler handler;
  public final z2.d_2 bitmapPool;

  public boolean started;
  public boolean loadPending;

  public RequestBuilder<Bitmap> requestBuilder;
  public final v2.a_2 frameLoader;
  public DelayTarget current;
  public DelayTarget next;
  public DelayTarget pendingTarget;
  public l_2<Bitmap> transformation;
  public Bitmap firstFrame;
  public boolean isCleared;
  public int width;
  public int height;
  public int frameSize;

  public GifFrameLoader(
      Glide glide,
      v2.e_2 gifDecoder,
      int width,
      int height,
      e3.h_2 transformation,
      Bitmap firstFrame) {
    // The Handler is bound to the main looper, so frame delivery and target clearing both run on
    // the UI thread, whatever thread the request completes on.
    this.handler = new Handler(Looper.getMainLooper(), new FrameCallbackHandler());
    this.bitmapPool = glide.a;
    this.requestManager = Glide.d(glide.c.getBaseContext());
    RequestManager manager = Glide.d(glide.c.getBaseContext());
    RequestBuilder<Bitmap> mo = new RequestBuilder<>(manager.a, manager, Bitmap.class, manager.b)
        .w(RequestManager.k);
    v2.a_2 frameLoader = gifDecoder;
    // The width and height passed in are set once on this builder, and every frame request is
    // later derived from it.
    RequestBuilder<Bitmap> requestBuilder = mo
        .w(
            new n3.g_2()
                .i(y2.l_2.a)
                .u()
                .r()
                .l(width, height));

    this.callbacks = new ArrayList<>();
    this.requestBuilder = requestBuilder;
    this.frameLoader = frameLoader;

    setFrameTransformation(transformation, firstFrame);
  }

  public final void setFrameTransformation(
    l_2<Bitmap> transformation, Bitmap firstFrame) {
    UiUtils.checkNotNull(transformation);
    this.transformation = transformation;
    UiUtils.checkNotNull(firstFrame);
    this.firstFrame = firstFrame;
    // requestBuilder is rebuilt from its current value, so each later frame request built from it
    // carries the transformation.
    requestBuilder = requestBuilder.w(new n3.g_2().t(transformation, true));
    frameSize = r3.l_2.c(firstFrame);
    width = firstFrame.getWidth();
    height = firstFrame.getHeight();
  }

  public final void loadNextFrame() {
    // Returning while a load is pending stops a second request from being issued before
    // onFrameReady clears the flag.
    if (!started || loadPending) {
      return;
    }
    // A frame that finished while stopped is delivered now instead of loading a new one.
    // pendingTarget is nulled first because onFrameReady ends in loadNextFrame, which would
    // otherwise deliver the same target again.
    if (pendingTarget != null) {
      DelayTarget temp = pendingTarget;
      pendingTarget = null;
      onFrameReady(temp);
      return;
    }

    loadPending = true;
    // Read the delay of the current frame, then advance to the next one.
    int delay = frameLoader.d();
    // The target time is absolute uptime: a delay of 100 ms at uptime 5000 gives 5100, the time
    // the delivery message is scheduled for. Because it is measured from when the load starts,
    // decode time counts toward the delay.
    long targetTime = SystemClock.uptimeMillis() + delay;
    frameLoader.b();
    next = new DelayTarget(handler, frameLoader.f(), targetTime);
    RequestBuilder<Bitmap> m = requestBuilder.w((n3.g_2) new n3.g_2().q(new q3.b_2(Math.random()))).B(frameLoader);
    // The result arrives in next's b() on success or in j() on error.
    m.A(next, m);
  }

  public final void onFrameReady(DelayTarget delayTarget) {
    // The flag is cleared before anything else so that the loadNextFrame call at the end can issue
    // the next request.
    loadPending = false;
    // After clearing, a finished frame is not shown; its target is handed to the handler for
    // release.
    if (isCleared) {
      handler.obtainMessage(FrameCallbackHandler.MSG_CLEAR, delayTarget).sendToTarget();
      return;
    }

    if (!started) {
      // Not running: keep the frame so that the next load picks it up.
      pendingTarget = delayTarget;
      return;
    }

    // A null resource, set by j() on error, skips display, but the loop still continues to
    // loadNextFrame.
    if (delayTarget.resource != null) {
      // The initial bitmap goes back to the pool once the first decoded frame replaces it, and
      // firstFrame stays null afterwards.
      if (firstFrame != null) {
        bitmapPool.d(firstFrame);
        firstFrame = null;
      }
      DelayTarget previous = current;
      current = delayTarget;

      // Iterating backwards by index means a callback that removes itself from the list during the
      // call doesn't shift the callbacks still to be visited.
      for (int i = callbacks.size() - 1; i >= 0; i--) {
        FrameCallback cb = callbacks.get(i);
        cb.onFrameAvailable();
      }

      // The previous frame is released through a posted message, only after the callbacks have
      // switched to the new current frame.
      if (previous != null) {
        handler.obtainMessage(FrameCallbackHandler.MSG_CLEAR, previous).sendToTarget();
      }
    }

    loadNextFrame();
  }

  public interface FrameCallback {

    void onFrameAvailable();
  }

  public final class FrameCallbackHandler implements Handler.Callback {
    static final int MSG_DELAY = 1;
    static final int MSG_CLEAR = 2;

    @Override
    public final boolean handleMessage(Message msg) {
      // MSG_DELAY returns true as handled; MSG_CLEAR and unknown codes fall through to return
      // false.
      if (msg.what == MSG_DELAY) {
        DelayTarget target = (DelayTarget) msg.obj;
        onFrameReady(target);
        return true;
      } else if (msg.what == MSG_CLEAR) {
        DelayTarget target = (DelayTarget) msg.obj;
        requestManager.k(target);
      }
      return false;
    }
  }

  /**
   * Holds one decoded frame, the decoder index it came from and the uptime at which it should be
   * shown.
   */
  public static final class DelayTarget extends o3.c_2<Bitmap> {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public DelayTarget(Handler handler, int index, long targetTime) {
      this.handler = handler;
      this.index = index;
      this.targetTime = targetTime;
    }

    @Override
    public final void b(Object value) {
      resource = (Bitmap) value;
      Message msg = handler.obtainMessage(FrameCallbackHandler.MSG_DELAY, this);
      // If targetTime has already passed, the message is delivered as soon as the looper reaches
      // it, so slow decodes shorten the visible delay rather than adding to it.
      handler.sendMessageAtTime(msg, targetTime);
    }

    @Override
    public final void j(Drawable errorDrawable) {
      resource = null;
    }
  }
}
