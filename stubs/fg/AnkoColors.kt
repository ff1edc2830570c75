// Stand-in: the R8-merged top-level Anko functions of package fg that Kotlin callers import as
// extensions (fg.q = View.backgroundColor setter, fg.t = TextView.textColor setter; Anko isn't
// served). They hand on to fg.o_2, which makes the View calls.
package fg

import android.view.View
import android.widget.TextView

fun View.q(color: Int) = o_2.q(this, color)

fun TextView.t(color: Int) = o_2.t(this, color)
