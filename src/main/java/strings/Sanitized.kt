package strings

/**
 * The text without surrounding blanks, or null when there is none.
 */
fun String?.sanitized(): String? = this?.trim()?.ifEmpty { null }
