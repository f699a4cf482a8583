package seek.base.common.utils

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Turns query parameters into a URL query string (`key=value` pairs joined by `&`, UTF-8 URL
 * encoded) and back.
 */
object UrlQueryCodec {

    /**
     * Parameters with a null or empty value are left out.
     */
    fun encode(params: Map<String, String?>): String =
        params.entries
            .filter { !it.value.isNullOrEmpty() }
            .joinToString("&") { (key, value) -> "${encodePart(key)}=${encodePart(value.orEmpty())}" }

    /**
     * A leading `?` is allowed; a pair without `=` decodes to an empty value, and of a repeated key
     * the last value is kept.
     */
    fun decode(query: String): Map<String, String> =
        query.removePrefix("?")
            .split('&')
            .filter { it.isNotEmpty() }
            .associate { pair ->
                val separator = pair.indexOf('=')
                if (separator < 0) {
                    decodePart(pair) to ""
                } else {
                    decodePart(pair.substring(0, separator)) to decodePart(pair.substring(separator + 1))
                }
            }

    private fun encodePart(part: String): String = URLEncoder.encode(part, Charsets.UTF_8.name())

    private fun decodePart(part: String): String = URLDecoder.decode(part, Charsets.UTF_8.name())
}
