package text

/**
 * [value], or null when it is null or blank.
 */
fun nullIfBlank(value: String?): String? = value?.takeIf { it.isNotBlank() }
