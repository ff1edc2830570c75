/*
 * Stateless dialog helpers: theme color lookup, US-locale date patterns, color lightness and
 * blending, view visibility checks, action button labelling, rgb string parsing, level-gated
 * logging and argument checks. Nothing is shared between calls, so the functions can run in any
 * order. shouldShowButtons relies on isVisible, so a button counts as shown only under isVisible's
 * rules.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import g2.d_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow

object UiUtils {
    /** Returns the color contained in an attribute, used to resolve theme colors. */
    fun getThemeColor(context: Context, @AttrRes id: Int, default: Int): Int =
        com.google.android.material.resources.MaterialAttributes.resolve(context, id)?.data ?: default


    /** Returns the color contained in an attribute, used to resolve theme colors. */
    fun resolveViewColor(view: View, @AttrRes id: Int): Int =
        com.google.android.material.resources.MaterialAttributes.resolveOrThrow(view.context, id, view::class.java.canonicalName)

    /**
     * Builds the date part, a space, then the time part, e.g. MEDIUM with SHORT gives "MMM d, yyyy
     * h:mm a"; any other style int throws IllegalArgumentException.
     */
    fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val pattern = StringBuilder()

        val datePattern = when (dateStyle) {
            DateFormat.FULL -> "EEEE, MMMM d, yyyy"
            DateFormat.LONG -> "MMMM d, yyyy"
            DateFormat.MEDIUM -> "MMM d, yyyy"
            DateFormat.SHORT -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        pattern.append(datePattern).append(" ")

        val timePattern = when (timeStyle) {
            DateFormat.FULL -> "h:mm:ss a z" // z=timezone
            DateFormat.LONG -> "h:mm:ss a z" // z=timezone
            DateFormat.MEDIUM -> "h:mm:ss a"
            DateFormat.SHORT -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        pattern.append(timePattern)

        // Locale.US keeps month names and AM/PM markers in English whatever the device locale is.
        return SimpleDateFormat(pattern.toString(), Locale.US)
    }

    /**
     * Checks whether the relative luminance of a color is above 0.5.
     * @return true if the color is light, false otherwise or for 0.
     */
    fun isColorLight(@ColorInt color: Int) = when (color) {
        // A color int of 0 returns false at once, before any conversion.
        0 -> false
        else -> {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)

            val xyz = DoubleArray(size = 3)
            require(value = xyz.size == 3) { "outXyz must have a length of 3." }

            // Each channel is linearized with the sRGB curve: below 0.04045 it is divided by
            // 12.92, otherwise raised to 2.4, e.g. 128/255≈0.502 becomes (0.557/1.055)^2.4≈0.216.
            val r = (red).toDouble() / 255.0
            val rLinear = if (r < 0.04045) r / 12.92 else ((r + 0.055) / 1.055).pow(2.4)

            val g = (green).toDouble() / 255.0
            val gLinear = if (g < 0.04045) g / 12.92 else ((g + 0.055) / 1.055).pow(2.4)

            val b = (blue).toDouble() / 255.0
            val bLinear = if (b < 0.04045) b / 12.92 else ((b + 0.055) / 1.055).pow(2.4)

            xyz[0] = 100.0 * (0.4124 * rLinear + 0.3576 * gLinear + 0.1805 * bLinear)
            xyz[1] = 100.0 * (0.2126 * rLinear + 0.7152 * gLinear + 0.0722 * bLinear)
            xyz[2] = 100.0 * (0.0193 * rLinear + 0.1192 * gLinear + 0.9505 * bLinear)

            // Only Y, the luminance on a 0..100 scale, is compared; mid gray 128 gives Y≈21.6, so
            // 0.216 is not above 0.5 and the color counts as dark, while white gives 100 and
            // counts as light.
            val y = xyz[1]
            y / 100.0 > 0.5
        }
    }

    /**
     * Reads the direction from the resource configuration, not from the view's own resolved layout
     * direction.
     */
    fun isRtl(view: View) = view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL


    /** Check if the view can be seen by the user. */
    fun isVisible(view: View) = if (view is Button) {
        // A visible Button whose text is empty or only whitespace still counts as not visible.
        view.visibility == View.VISIBLE && view.text.trim().isNotBlank()
    } else {
        view.visibility == View.VISIBLE
    }


    /** Get the result of [other] applied on top of [base]. */
    fun blendColors(
        @ColorInt base: Int,
        @ColorInt other: Int,
        @FloatRange(from = 0.0, to = 1.0) alpha: Float,
    ) = androidx.core.graphics.ColorUtils.compositeColors(
        androidx.core.graphics.ColorUtils.setAlphaComponent(other, Math.round(Color.alpha(other) * alpha)),
        base,
    )

    fun logReferrerVerbose(message: String) {
        // Messages are written only when the tag is loggable at that level, so they can be
        // switched on per device without code changes.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", message)
        }
    }

    fun logReferrerWarning(message: String) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message)
        }
    }

    /**
     * The label comes from actionText first, else from requestedId, else from defaultId; a
     * resulting id of 0 means no label, so null text, null requestedId and defaultId 0 hide the
     * button.
     */
    fun setActionButtonText(
        dialog: d_2,
        which: DialogActionButton,
        requestedId: Int?,
        actionText: CharSequence?,
        defaultId: Int,
        font: Typeface?,
    ) {
        val context = dialog.windowContext
        val text = requestedId ?: defaultId
        val label = actionText ?: when (text) {
            0 -> null
            else -> context.resources.getText(text)
        }

        // The parent is made visible as well, since a shown button inside a hidden parent would
        // still not appear.
        if (label != null) {
            (which.parent as View).visibility = View.VISIBLE
            which.visibility = View.VISIBLE
            which.text = label
            // A null font leaves the button's current typeface unchanged.
            if (font != null) {
                which.typeface = font
            }
        } else {
            which.visibility = View.GONE
        }
    }

    /**
     * The whole string must match, with no space allowed before commas, e.g. "rgb(255, 0, 16)"
     * gives "#ff0010", while "rgb(255 ,0,16)" gives null.
     */
    fun parseRgbToHex(rgb: String): String? {
        val re = Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)")
        val matchResult = re.matcher(rgb)
        if (matchResult.matches()) {
            val r = Integer.parseInt(matchResult.group(1)!!)
            val g = Integer.parseInt(matchResult.group(2)!!)
            val b = Integer.parseInt(matchResult.group(3)!!)

            return java.lang.String.format("#%02x%02x%02x", r, g, b)
        } else {
            return null
        }
    }

    @Throws(v6.c_2::class)
    fun fail(message: String): Nothing {
        // Declared to return Nothing, so callers can use it where a value is expected; it always
        // throws v6.c_2 with the message and 0.
        throw v6.c_2(message, 0)
    }

    /**
     * A false condition throws IllegalArgumentException whose message is the given string.
     */
    fun checkArgument(string: String, boolean: Boolean) {
        if (boolean.not()) {
            require(value = false) { string }
        }
    }

    fun checkNotNull(any: Any?) {
        if (any == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    /**
     * A null layout gives false; otherwise it is true if any button is visible or the checkbox
     * prompt passes isVisible.
     */
    fun DialogActionButtonLayout?.shouldShowButtons() = when {
        this == null -> false
        visibleButtons.isNotEmpty() -> true
        isVisible(checkBoxPrompt) -> true
        else -> false
    }


}
