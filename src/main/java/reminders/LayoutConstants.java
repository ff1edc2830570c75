package reminders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Layout and form helpers shared by the screens: the action bar height used to offset content
 * below the toolbar, window-insets listeners, and the e-mail and password checks of the login
 * forms.
 */
public final class LayoutConstants {
    /** Read once by TouchFileTransaction so this class is loaded; it holds no state. */
    public static int initTrigger = 0;

    private LayoutConstants() {
    }

    /**
     * Height of the action bar in pixels, from the theme's actionBarSize; 0 when the theme
     * defines none.
     */
    public static float getActionBarHeight(Context context) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        try {
            return a.getDimension(0, 0f);
        } finally {
            a.recycle();
        }
    }

    /**
     * The callers name the same toolbar offset in several ways; each is the action bar height. The
     * status bar itself reaches them through the insets' top, which they add on their own.
     */
    public static float getActionBarSize(Context context) {
        return getActionBarHeight(context);
    }

    public static float getToolbarHeight(Context context) {
        return getActionBarHeight(context);
    }

    public static float getTopOffset(Context context) {
        return getActionBarHeight(context);
    }

    public static float topOffset(Context context) {
        return getActionBarHeight(context);
    }

    public static float getStatusBarHeight(Context context) {
        return getActionBarHeight(context);
    }

    public static float statusBarHeight(Context context) {
        return getActionBarHeight(context);
    }

    /** dp to pixels with the display density of the context. */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Calls block whenever insets are applied to view, with the view, the insets and the view's
     * padding as it was when this was called; block returns the insets to pass on. Insets are
     * requested at once if the view is attached, otherwise as soon as it is.
     */
    public static void applyInsets(View view, Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ?> block) {
        final Rect initialPadding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Object result = block.invoke(v, insets, initialPadding);
            return result instanceof WindowInsetsCompat ? (WindowInsetsCompat) result : insets;
        });
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public static void setInsetsListener(View view, Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ?> block) {
        applyInsets(view, block);
    }

    /**
     * Checks the field's text with validator after every change and shows message as the
     * field's error while the check fails.
     */
    public static void setValidator(final EditText editText, final String message, final Function1<? super String, Boolean> validator) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean valid = Boolean.TRUE.equals(validator.invoke(s.toString()));
                editText.setError(valid ? null : message);
            }
        });
    }

    public static void bindValidation(EditText editText, String message, Function1<? super String, Boolean> validator) {
        setValidator(editText, message, validator);
    }

    public static boolean isValidEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /** A password is required: any non-blank text passes. */
    public static boolean isValidPassword(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean passwordsMatch(String retyped, String password) {
        return retyped != null && retyped.equals(password);
    }

    /**
     * The number in a price text such as "4,99 ₽" or "$4.99": every character but digits and one
     * decimal separator is dropped, a comma counts as the separator. No number gives 0.
     */
    public static double normalize(String price) {
        StringBuilder digits = new StringBuilder();
        boolean separator = false;
        for (int i = 0; i < price.length(); i++) {
            char c = price.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if ((c == '.' || c == ',') && !separator && digits.length() > 0) {
                digits.append('.');
                separator = true;
            }
        }
        if (digits.length() == 0) {
            return 0.0;
        }
        try {
            return Double.parseDouble(digits.toString());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
