package iconmodel

import androidx.annotation.StringRes

/** A category of icons; [nameRes] is 0 when the name was given as plain text. */
class ColorCategory(
    val id: Int,
    @StringRes val nameRes: Int,
    val name: String
)
