/*
 * Decides where a URL opens by matching its host against whole-string patterns, checked in order.
 */
package app.seekmax.helpers

import java.net.URI

object DeeplinkResolver {

    private val shortLinkPattern = Regex(".*bit\\.ly|.*app\\.link")
    private val appHostPattern = Regex(".*careers-portal\\.example.*")

    fun resolve(url: String): DeeplinkTarget {
        // Malformed URLs make URI throw URISyntaxException, and URLs without a host, like relative
        // ones, fall through to InAppBrowser.
        val resolution = URI(url)

        // Match against host
        resolution.host?.let { host ->
            when {
                appHostPattern.matches(host) -> return DeeplinkTarget.DeeplinkHandler
                shortLinkPattern.matches(host) -> return DeeplinkTarget.ExternalBrowser
            }
        }

        // Default case
        return DeeplinkTarget.InAppBrowser
    }
}
