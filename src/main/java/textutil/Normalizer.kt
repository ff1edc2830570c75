package textutil

import java.util.Locale

/** Normalizes text for searching: trimmed, lower-cased and without accents ("Café " to "cafe"). */
object Normalizer {

    private val MARKS = Regex("\\p{Mn}+")

    @JvmStatic
    fun normalize(text: String): String {
        val decomposed = java.text.Normalizer.normalize(text.trim().lowercase(Locale.ROOT), java.text.Normalizer.Form.NFKD)
        return decomposed.replace(MARKS, "")
    }
}
