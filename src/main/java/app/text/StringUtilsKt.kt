package app.text

/**
 * Returns null when the string is null or blank, otherwise the string itself.
 */
fun String?.nullIfBlank(): String? = takeIf { !isNullOrBlank() }
