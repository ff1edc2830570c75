// Stand-in: IconDialog's IconDialogSettings (obfuscated s6.h_2), with the library's defaults (used
// by a dialog the fragment manager restored).
package s6

import androidx.annotation.StringRes

class h_2(
    val iconFilter: u6.a_2 = u6.a_2(),
    val searchVisibility: a_2.d_2 = a_2.d_2.IF_LANGUAGE_AVAILABLE,
    val headersVisibility: a_2.b_2 = a_2.b_2.STICKY,
    val titleVisibility: a_2.e_2 = a_2.e_2.IF_SEARCH_HIDDEN,
    @StringRes val dialogTitle: Int = 0,
    val maxSelection: Int = 1,
    val showMaxSelectionMessage: Boolean = false,
    val showSelectBtn: Boolean = true,
    val showClearBtn: Boolean = false,
)
