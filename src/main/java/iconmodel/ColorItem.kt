package iconmodel

import android.graphics.drawable.Drawable

/**
 * An icon of the icon pack: either vector [pathData] drawn on a [width] x [height] viewport, or the
 * drawable resource [srcId]. [drawable] is filled when the pack is loaded.
 */
class ColorItem(
    val id: Int,
    val categoryId: Int,
    val tags: List<String>,
    val pathData: String,
    val width: Int,
    val height: Int,
    val srcId: Int?
) {
    var drawable: Drawable? = null

    val viewportWidth: Float
        get() = width.toFloat()

    val viewportHeight: Float
        get() = height.toFloat()

    // The callers also spell the id `b` and `iconRes`, and the drawable `a()` and `data`.

    val b: Int
        get() = id

    val iconRes: Int
        get() = id

    fun a(): Drawable? = drawable

    val data: Drawable?
        get() = drawable
}
