// Stand-in: obfuscated name of material-dialogs 3.3.0 bottomsheets.BottomSheet, kept for the Kotlin
// lines that spell it fully qualified. A type alias only: the name is the real class.
package h2

/** h2.c_2 = BottomSheet(LayoutMode). */
typealias c_2 = com.afollestad.materialdialogs.bottomsheets.BottomSheet
