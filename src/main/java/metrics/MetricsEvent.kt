/*
 * Metrics event with value equality over name and params; hashCode combines the same two fields,
 * so equal events hash alike.
 */
package metrics

class MetricsEvent(
        val name: String,
        val params: Map<String, String>
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The classes must match exactly, so a subclass instance never equals a base
                // MetricsEvent.
                if (javaClass != other?.javaClass) return false

                other as MetricsEvent

                if (name != other.name) return false
                if (params != other.params) return false

                return true
        }

        override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + params.hashCode()
                return result
        }
}
