/*
 * Keeps one process-wide holder of a private SharedPreferences file, created lazily. getInstance
 * builds it on the first call while holding instanceLock, and every later call returns that same
 * object.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import v4.Preconditions;

/**
 * Process-wide holder of the "com.google.android.gms.signin" shared preferences.
 */
public final class SignInPreferences {

  public static final ReentrantLock instanceLock = new ReentrantLock();
  /**
   * THREADING: The "get instance" method of this class is thread-safe.
   */
  public static SignInPreferences instance;

  public static SignInPreferences getInstance(Context context) {
    Preconditions.checkNotNull(context);
    instanceLock.lock();
    try {
      if (instance == null) {
        // The application context is stored instead of the caller's context, so the static
        // instance does not keep an activity alive.
        instance = new SignInPreferences(context.getApplicationContext());
      }
      return instance;
    } finally {
      // Unlocking in finally releases instanceLock even when the constructor throws, so later
      // callers do not block.
      instanceLock.unlock();
    }
  }

  public final ReentrantLock lock = new ReentrantLock();
  public final SharedPreferences prefs;

  public SignInPreferences(Context applicationContext) {
    // Mode 0 is Context.MODE_PRIVATE.
    prefs = applicationContext.getSharedPreferences("com.google.android.gms.signin", 0);
  }
}
