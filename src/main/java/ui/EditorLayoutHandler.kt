package ui

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Keeps the read-mode editor's content above the navigation bar and the keyboard. */
object EditorLayoutHandler : (View, WindowInsetsCompat) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
    }
}
