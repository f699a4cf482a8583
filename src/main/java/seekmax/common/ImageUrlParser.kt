package seekmax.common

import android.net.Uri

/**
 * Turns an image URL from the server into a Uri; a missing, blank or relative URL gives null.
 */
object ImageUrlParser {
    fun parse(url: String?): Uri? {
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url.trim())
        return uri.takeIf { !it.scheme.isNullOrEmpty() && !it.host.isNullOrEmpty() }
    }
}
