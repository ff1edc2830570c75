// Stand-in: obfuscated names of material-dialogs 3.3.0 classes (com.afollestad.materialdialogs), kept
// for the Kotlin lines that spell them fully qualified. Type aliases only: each name is the real class.
package g2

/** g2.d_2 = MaterialDialog. */
typealias d_2 = com.afollestad.materialdialogs.MaterialDialog

/** g2.b_2 = LayoutMode (WRAP_CONTENT, MATCH_PARENT). */
typealias b_2 = com.afollestad.materialdialogs.LayoutMode
