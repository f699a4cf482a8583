package seek.base.common.utils

import java.net.URL

/**
 * This URL with [query] ("name=value") added to its query string, before any fragment.
 */
fun URL.appendQuery(query: String): URL {
    val text = toString()
    val fragment = text.substringAfter('#', "")
    val separator = if (this.query == null) "?" else "&"
    return URL(text.substringBefore('#') + separator + query + if (fragment.isEmpty()) "" else "#$fragment")
}
