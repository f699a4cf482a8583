package app.events

fun classify(url: String): String {
    return url.detectType()
}

/**
 * Detects and returns the type of link based on its URL scheme.
 * Supported types:
 * - "mailto:" -> "email"
 * - "tel:" -> "phone"
 *
 * @return The determined link type as a lowercase string, or empty string if the link is unknown.
 */
private fun String.detectType(): String {
    // Case is ignored, so "TEL:" also matches; any other or empty url yields an empty string.
    return when {
        this.startsWith(prefix = "mailto:", ignoreCase = true) -> "email"
        this.startsWith(prefix = "tel:", ignoreCase = true) -> "phone"
        else -> ""
    }
}
