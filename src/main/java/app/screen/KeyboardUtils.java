package app.screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers: show or hide it, and report its height as it changes (see
 * WindowHeightListener).
 */
public final class KeyboardUtils {
    /** Receives the keyboard height in pixels each time it changes; 0 means closed. */
    public interface ScreenCallback {
        void onHeightChanged(int height);
    }

    /**
     * Part of the window hidden at the bottom below this size is the navigation bar, not a
     * keyboard.
     */
    private static final int MIN_KEYBOARD_DP = 100;

    private KeyboardUtils() {
    }

    /**
     * Height of the window's bottom part covered by the keyboard: the decor view's height minus
     * the bottom of the visible frame, or 0 while that is small enough to be the navigation bar.
     */
    public static int getVisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int hidden = Math.abs(decorView.getBottom() - visible.bottom);
        float density = decorView.getResources().getDisplayMetrics().density;
        return hidden > MIN_KEYBOARD_DP * density ? hidden : 0;
    }

    /** Reports keyboard height changes of the activity's window to callback from now on. */
    public static void setKeyboardListener(Activity activity, ScreenCallback callback) {
        Window window = activity.getWindow();
        int[] lastHeight = {getVisibleHeight(window)};
        window.getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new WindowHeightListener(window, lastHeight, callback));
    }

    /** Opens the keyboard for whatever view has the focus. */
    public static void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /** Opens the keyboard for the activity's focused view (the decor view when none has focus). */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void show(Activity activity) {
        showKeyboard(activity);
    }

    /** Closes the keyboard opened for the activity's window. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
