/*
 * Collects view, theme and animation helpers, plus writers for a tagged parcel format. Each parcel
 * writer starts a field with an int header holding the field id. Fixed-size fields put their size
 * in the upper half of that header. Variable fields go through beginField and endField, which
 * reserve a length int and fill it in once the payload is written, so each begin must be closed
 * before the next field starts. The animation helpers build ValueAnimators that push values to
 * callbacks, and crossFade runs two of them one after the other.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.actions.EndActionListener
import app.actions.IntEndListener
import app.actions.ToggleAnimationListener
import app.binding.BottomSheetBinding
import app.device.DeviceInfo
import app.editor.ui.AnimatorValueDispatcher
import app.error.Traceable
import app.payment.PaymentItem
import cards.ClickDispatcher
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import java.text.Normalizer
import java.util.Locale
import su.valvitro.memorieskeeper.R

/**
 * An index into a TypedArray obtained with one of these arrays is that attribute's position in the
 * array, so reordering entries shifts every index used to read them.
 */
@JvmField
val lrbAttributes = intArrayOf(
    R.attr.lrb_checkedColor,
    R.attr.lrb_explodeCount,
    R.attr.lrb_inAnimDuration,
    R.attr.lrb_innerCircleRadius,
    R.attr.lrb_outAnimDuration,
    R.attr.lrb_outterPadding,
    R.attr.lrb_strokeRadius,
    R.attr.lrb_strokeWidth,
    R.attr.lrb_unCheckedColor,
)

@JvmField
val coordinatorAttributes = intArrayOf(
    R.attr.keylines,
    R.attr.statusBarBackground,
)

@JvmField
val layoutParamsAttributes = intArrayOf(
    android.R.attr.layout_gravity,
    R.attr.layout_anchor,
    R.attr.layout_anchorGravity,
    R.attr.layout_behavior,
    R.attr.layout_dodgeInsetEdges,
    R.attr.layout_insetEdge,
    R.attr.layout_keyline,
)

/**
 * Returns null both when the attribute is absent, because runCatching turns the failed require
 * into a failure, and when getColor itself throws; the 0 default is never returned for an absent
 * value.
 */
fun TypedArray.getColorOrNull(index: Int): Int? = runCatching {
    require(hasValue(index)) { "Attribute not defined in set." }
    getColor(index, 0)
}.getOrNull()

/**
 * Follows the same pattern as getColorOrNull, so 0 comes back only when the attribute holds a
 * value that getResourceId cannot turn into an id.
 */
fun TypedArray.getResourceIdOrNull(index: Int): Int? = runCatching {
    require(hasValue(index)) { "Attribute not defined in set." }
    getResourceId(index, 0)
}.getOrNull()

fun View.setOnClickAction(action: () -> Unit) {
    // Wraps the lambda in a ClickDispatcher and replaces any listener set earlier on the view.
    setOnClickListener(ClickDispatcher { action() })
}

fun EditText.setBackgroundFromAttr(@AttrRes attrBackground: Int) {
    val styleWhite = TypedValue()
    // resolveRefs is true, so resourceId points at the final drawable rather than at another
    // attribute.
    context.theme.resolveAttribute(attrBackground, styleWhite, true)
    background = ContextCompat.getDrawable(context, styleWhite.resourceId)
}

fun BottomSheetBinding.bindPaymentItem(
    glide: RequestManager,
    paymentItem: PaymentItem?,
    loadImage: Boolean,
    isAdditionalInfo: Boolean,
) {
    val iconView = paymentSource
    val url = paymentItem?.iconUrl
    // The remote icon is used only when images are wanted and the URL has text; in every other
    // case the icon comes from the theme attribute.
    if (loadImage && url != null && url.isNotBlank()) {
        glide.load(paymentItem?.iconUrl)
            .priority(Priority.HIGH)
            .into(iconView)
    } else {
        val icon = TypedValue()
        root.context.theme.resolveAttribute(R.attr.welritec_native_invoice_icon, icon, true)
        iconView.setImageResource(icon.resourceId)
    }

    // Only one title view shows: the additional title and info block when isAdditionalInfo is
    // true, and the plain title otherwise.
    tvTitle.isGone = isAdditionalInfo
    tvAdditionalTitle.isVisible = isAdditionalInfo
    tvAdditionalInfo.root.isVisible = isAdditionalInfo
    // The title text depends on loadImage, not on isAdditionalInfo: when loadImage is false, the
    // theme's header string is shown even if paymentItem has a title.
    val titleText = if (loadImage) {
        paymentItem?.title
    } else {
        val list = TypedValue()
        root.context.theme.resolveAttribute(R.attr.welritec_native_header_title, list, true)
        root.context.getString(list.resourceId)
    }
    if (isAdditionalInfo) {
        tvAdditionalTitle.text = titleText
    } else {
        tvTitle.text = titleText
    }

    // A null paymentItem clears the amount text.
    paymentAmount.text = paymentItem?.amount
}

/** Lower-cases, trims and decomposes the string, keeping only ASCII letters and digits. */
fun String.normalize(): String {
    // Locale.ROOT keeps lower-casing independent of the device locale; for example, " Café-42 " is
    // lowered, trimmed and decomposed so that é becomes e plus a combining accent, and the filter
    // then keeps "cafe42".
    val lowered = toLowerCase(Locale.ROOT)
    val normalized = Normalizer.normalize(lowered.trim(), Normalizer.Form.NFKD)
    val sb = StringBuilder()
    for (char in normalized) {
        if (char in 'a'..'z' || char in '0'..'9') {
            sb.append(char)
        }
    }
    return sb.toString()
}

fun writeBooleanField(parcel: Parcel, id: Int, value: Boolean) {
    // Header with the inline size of 4 bytes in the upper half.
    parcel.writeInt(id or 0x40000)
    // The value is stored as the int 1 or 0.
    parcel.writeInt(if (value) 1 else 0)
}

fun writeIntField(parcel: Parcel, id: Int, value: Int) {
    // Uses the same 4-byte inline header as writeBooleanField.
    parcel.writeInt(id or 0x40000)
    parcel.writeInt(value)
}

fun writeParcelableField(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
    // A null value writes nothing, so the field is left out of the parcel entirely.
    if (value == null) {
        return
    }
    val start = beginField(parcel, id)
    value.writeToParcel(parcel, flags)
    endField(parcel, start)
}

fun writeStringField(parcel: Parcel, id: Int, value: String?) {
    // As with parcelable fields, a null string leaves the field out.
    if (value == null) {
        return
    }
    val start = beginField(parcel, id)
    parcel.writeString(value)
    endField(parcel, start)
}

fun writeParcelableArrayField(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
    if (values == null) {
        return
    }
    val start = beginField(parcel, id)
    val length = values.size
    // The element count comes first, so a reader knows how many size slots follow.
    parcel.writeInt(length)
    for (i in 0 until length) {
        val item = values[i]
        // A null element is a single 0 in place of the size slot.
        if (item == null) {
            parcel.writeInt(0)
        } else {
            writeSizedParcelable(parcel, item, flags)
        }
    }
    endField(parcel, start)
}

fun writeParcelableListField(parcel: Parcel, id: Int, values: List<*>?) {
    if (values == null) {
        return
    }
    val start = beginField(parcel, id)
    val size = values.size
    parcel.writeInt(size)
    for (i in 0 until size) {
        // Each element is cast to Parcelable?, so an element that is not Parcelable throws
        // ClassCastException partway through the field; elements here are always written with
        // flags 0.
        val item = values[i] as Parcelable?
        if (item == null) {
            parcel.writeInt(0)
        } else {
            writeSizedParcelable(parcel, item, 0)
        }
    }
    endField(parcel, start)
}

/** Writes a field header whose length follows as a separate int, filled in later by [endField]. */
fun beginField(parcel: Parcel, id: Int): Int {
    // Setting the upper half to all ones marks that the length is stored in the following int
    // rather than inline.
    parcel.writeInt(id or 0xffff0000.toInt())
    parcel.writeInt(0)
    // The returned position is the first payload byte and must be passed to endField.
    return parcel.dataPosition()
}

/** Stores the number of bytes written since [start] in the length slot just before it. */
fun endField(parcel: Parcel, start: Int) {
    val end = parcel.dataPosition()
    // For example, a header written at position 8 leaves start at 16; a 20-byte payload gives an
    // end of 36, so 20 is written at 12 and the position goes back to 36 for the next field.
    parcel.setDataPosition(start - 4)
    parcel.writeInt(end - start)
    parcel.setDataPosition(end)
}

/** Writes a presence marker, then replaces it with the byte size of the written parcelable. */
fun writeSizedParcelable(parcel: Parcel, value: Parcelable, flags: Int) {
    val markerPosition = parcel.dataPosition()
    // The 1 only reserves the slot; it is overwritten below with the payload size, for example 12
    // when writeToParcel adds 12 bytes.
    parcel.writeInt(1)
    val start = parcel.dataPosition()
    value.writeToParcel(parcel, flags)
    val end = parcel.dataPosition()
    parcel.setDataPosition(markerPosition)
    parcel.writeInt(end - start)
    // Restoring the end position is required, or the next write would overwrite the payload.
    parcel.setDataPosition(end)
}

fun floatAnimator(from: Float, to: Float, onUpdate: (Float) -> Unit): ValueAnimator {
    val animator = ValueAnimator()
    animator.setFloatValues(from, to)
    animator.setEvaluator(FloatEvaluator())
    // The duration is fixed at 250 ms, so crossFade lasts 500 ms in total.
    animator.duration = 250L
    animator.addUpdateListener(ToggleAnimationListener(0, onUpdate))
    return animator
}

fun colorAnimator(from: Int, to: Int, duration: Long, onUpdate: (Int) -> Unit): ValueAnimator {
    val animator = ValueAnimator()
    animator.setIntValues(from, to)
    // ArgbEvaluator interpolates each color channel separately, so the ints animate as colors
    // rather than as plain numbers.
    animator.setEvaluator(ArgbEvaluator())
    animator.duration = duration
    animator.addUpdateListener(AnimatorValueDispatcher(1, onUpdate))
    animator.addListener(IntEndListener(to, onUpdate))
    return animator
}

/** Animates from 1 to 0, runs [onFadedOut], then animates back from 0 to 1. */
fun crossFade(onFadedOut: () -> Unit, onUpdate: (Float) -> Unit) {
    val set = AnimatorSet()
    val fadeOut = floatAnimator(1.0f, 0.0f, onUpdate)
    // The end listener is attached only to fadeOut, so onFadedOut runs between the two halves,
    // once the value has reached 0.
    fadeOut.addListener(EndActionListener(onFadedOut))
    set.playSequentially(fadeOut, floatAnimator(0.0f, 1.0f, onUpdate))
    set.start()
}

/**
 * Builds a new list on each read: each non-null property becomes a key-value pair in the fixed
 * order below, null properties are dropped, and a DeviceInfo with all properties null yields an
 * empty list.
 */
val DeviceInfo.parameters: ArrayList<Pair<String, String>>
    get() = arrayOf(
        platformType?.let { "device_platform_type" to it },
        platformVersion?.let { "device_platform_version" to it },
        model?.let { "device_model" to it },
        manufacturer?.let { "device_manufacturer" to it },
        uniqueID?.let { "device_id" to it },
        surface?.let { "surface" to it },
        surfaceVersion?.let { "surface_version" to it },
        channel?.let { "channel" to it },
        connector?.let { "auth_connector" to it },
    ).filterNotNullTo(ArrayList())

fun EditText.hideKeyboard() {
    val inputMethodManager =
        context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard() {
    requestFocus()
    val inputMethodManager =
        context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun checkArgument(value: Boolean) {
    // Throws with no message, so the exception does not say which check failed.
    if (!value) {
        throw IllegalArgumentException()
    }
}

val Throwable.traceId: String?
    get() = when (this) {
        is Traceable -> traceId
        else -> cause?.traceId
    }
