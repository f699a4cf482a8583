package strings

/**
 * The text, or an empty string for null.
 */
fun String?.nullToEmpty(): String = this ?: ""
