// Stand-in: obfuscated name of androidx.core.view.WindowInsetsCompat (core 1.6.0), kept for the Kotlin
// lines that spell it fully qualified or import it. A type alias only: the name is the real class.
package l0

/** l0.p1_2 = WindowInsetsCompat. */
typealias p1_2 = androidx.core.view.WindowInsetsCompat
