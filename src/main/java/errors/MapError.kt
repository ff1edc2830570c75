package errors

/**
 * The text shown for a failure: its localized message, or its class name when it has none.
 */
fun mapError(error: Throwable): String =
    error.localizedMessage?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
