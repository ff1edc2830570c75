/*
 * Static helpers for views, theme colors, thread interruption and subscription-period parsing. The
 * Android helpers read dimensions, colors and padding from a View or Context. The color and
 * padding helpers take a bit mask that replaces selected arguments with defaults.
 * parseSubscriptionPeriod turns an ISO-8601-style duration into years, months and days, and
 * reports bad input as a ResponseException.
 */
package async.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import billing.ResponseException;
import billing.SubscriptionPeriod;

import compat.ContextCompat;

import functions.Function0;

import runtime.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    /**
     * Resolves the dimension through the view's own Context, so the result follows that context's
     * display metrics and is a whole number of pixels.
     */
    public static int getDimenPx(View view, int dimenRes) {
        Intrinsics.checkParameterIsNotNull("$this$dimenPx", view);
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull("context", context);
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Bit 2 clears colorRes, bit 4 clears colorAttr and bit 8 clears fallback; bit 1 is not read.
     * A theme attribute takes priority over a resource. The fallback is used when the attribute
     * resolves to 0, or when there is no attribute and no resource.
     */
    public static int getThemeColor(Context context, Integer colorRes, Integer colorAttr, Function0 fallback, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            colorRes = null;
        }
        if ((defaultsMask & 4) != 0) {
            colorAttr = null;
        }
        if ((defaultsMask & 8) != 0) {
            fallback = null;
        }
        Intrinsics.checkParameterIsNotNull("context", context);
        if (colorAttr != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{colorAttr.intValue()});
            try {
                // 0 is also the default for a missing attribute, so an attribute that really holds
                // transparent black (0) triggers the fallback as well.
                int color = obtainStyledAttributes.getColor(0, 0);
                return (color != 0 || fallback == null) ? color : ((Number) fallback.invoke()).intValue();
            } finally {
                // The TypedArray is recycled in finally, so it is released even if the fallback
                // throws.
                obtainStyledAttributes.recycle();
            }
        } else {
            // With neither a resource nor a fallback, resId stays 0 and is passed to getColor as
            // is.
            int resId = 0;
            if (colorRes != null) {
                resId = colorRes.intValue();
            } else if (fallback != null) {
                return ((Number) fallback.invoke()).intValue();
            }
            return ContextCompat.getColor(context, resId);
        }
    }

    // Bits in defaultsMask select which sides keep the view's current padding.
    public static void setPaddingIfChanged(View view, int left, int top, int right, int bottom, int defaultsMask) {
        // Example: mask 5 (bits 1 and 4) keeps the current left and right padding, so only the
        // given top and bottom values can change.
        if ((defaultsMask & 1) != 0) {
            left = view == null ? 0 : view.getPaddingLeft();
        }
        if ((defaultsMask & 2) != 0) {
            top = view == null ? 0 : view.getPaddingTop();
        }
        if ((defaultsMask & 4) != 0) {
            right = view == null ? 0 : view.getPaddingRight();
        }
        if ((defaultsMask & 8) != 0) {
            bottom = view == null ? 0 : view.getPaddingBottom();
        }
        // setPadding is skipped when all four sides already match. A null view passes this test,
        // but the inner check then does nothing.
        if (view == null || left != view.getPaddingLeft() || top != view.getPaddingTop() || right != view.getPaddingRight() || bottom != view.getPaddingBottom()) {
            if (view != null) {
                view.setPadding(left, top, right, bottom);
            }
        }
    }

    /**
     * Lets long-running work respond to Future.cancel(true). If the interrupt flag is set, it
     * throws InterruptedException; otherwise it yields the processor. isInterrupted leaves the
     * flag set.
     */
    public static final void yieldIfInterrupted() {
        try {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
            Thread.yield();
        } catch (Throwable throwable) {
            // sneakyThrow always throws. This throw statement only ends the control flow, and the
            // exception is rethrown without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public SubscriptionPeriod parseSubscriptionPeriod(String text) throws ResponseException {
        try {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so "p1y" matches like "P1Y". Group 1 is the
            // overall sign, groups 2 to 5 are years, months, weeks and days, and group 6 is the
            // whole T part, with hours, minutes and seconds in groups 7 to 9.
            Matcher matcher = Pattern.compile("([+-]?)P(?:([+-]?[0-9]+)Y)?(?:([+-]?[0-9]+)M)?(?:([+-]?[0-9]+)W)?(?:([+-]?[0-9]+)D)?(T(?:([+-]?[0-9]+)H)?(?:([+-]?[0-9]+)M)?(?:([+-]?[0-9]+)S)?)?", 2).matcher(text);
            if (matcher.matches()) {
                String timePart = matcher.group(6);
                // Without any date part the period is only valid when a time part follows the "T".
                if ((matcher.group(2) == null || matcher.group(2).length() == 0) && (matcher.group(3) == null || matcher.group(3).length() == 0) && (matcher.group(4) == null || matcher.group(4).length() == 0) && (matcher.group(5) == null || matcher.group(5).length() == 0)) {
                    // "P" alone or "PT" (time part of length 1) is rejected. "PT5H" returns a zero
                    // period, because hours, minutes and seconds are never kept.
                    if (timePart == null || timePart.length() == 0 || timePart.length() == 1) {
                        throw new ResponseException("Cannot parse to SubscriptionPeriod: +" + text, 0);
                    }
                    return new SubscriptionPeriod(0, 0, 0);
                }
                // The leading sign multiplies each field's own sign, so "-P-2D" gives sign -1 and
                // days -2 * -1 = 2.
                int sign = Intrinsics.areEqual(matcher.group(1), "-") ? -1 : 1;
                String weeksText = matcher.group(4);
                int weeks = weeksText == null ? 0 : Integer.parseInt(weeksText) * sign;
                String daysText = matcher.group(5);
                int days = daysText == null ? 0 : Integer.parseInt(daysText) * sign;
                String yearsText = matcher.group(2);
                int years = yearsText == null ? 0 : Integer.parseInt(yearsText) * sign;
                String monthsText = matcher.group(3);
                // Weeks are folded into days: "P1Y2M3W4D" gives years 1, months 2 and days 3*7+4 =
                // 25. Groups 7 to 9 are ignored here too.
                return new SubscriptionPeriod(years, monthsText == null ? 0 : sign * Integer.parseInt(monthsText), (weeks * 7) + days);
            }
            throw new ResponseException("Cannot parse to SubscriptionPeriod: +" + text, 0);
        } catch (NumberFormatException unused) {
            throw new ResponseException("Cannot parse to SubscriptionPeriod: +" + text, 0);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
