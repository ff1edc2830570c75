package su.valvitro.memorieskeeper.lib

import android.content.Context
import android.util.AttributeSet
import androidx.customview.widget.ViewDragHelper as c_2
import androidx.drawerlayout.widget.DrawerLayout as a_2

/**
 * Hack for extend Drawer swipe edge size
 *
 * @property swipeEdgeSize Max distance from start swipe point to left or right edge of screen
 */
@Suppress("unused")
class CustomDrawerLayout(context: Context, attrs: AttributeSet) : a_2(context, attrs, 0) {

    var swipeEdgeSize: Int = 0

    /**
     * Runs on every layout pass, so the widened edge size is applied again each time onLayout is
     * called.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Drawer's drag helper, read by reflection
        var dragHelper: Any? = a_2::class.java.getDeclaredField("mLeftDragger")
            .apply { isAccessible = true }
            .get(this@CustomDrawerLayout)

        dragHelper = dragHelper as c_2

        // Drag helper's edge size field
        val edgeSizeField = c_2::class.java.getDeclaredField("mEdgeSize")
            .apply { isAccessible = true }

        val edgeSize = edgeSizeField.get(dragHelper) as Int

        // Taking the larger value means the default 0, or any smaller setting, never shrinks the
        // helper's own edge size.
        val desiredEdgeSize = Math.max(swipeEdgeSize, edgeSize)
        edgeSizeField.setInt(dragHelper, desiredEdgeSize)
    }
}
