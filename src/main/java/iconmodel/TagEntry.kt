package iconmodel

/** A tag of the icon pack with its label values (one value, or several aliases). */
open class TagEntry(
    val name: String,
    val values: List<Value>
) {
    /** A label and its normalized form for searching. */
    class Value(
        val value: String,
        val normValue: String
    )
}
