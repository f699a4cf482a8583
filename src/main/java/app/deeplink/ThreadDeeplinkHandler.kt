/*
 * Turns mobile-style /seekmax/thread/<id> paths, optionally language-prefixed, into a thread
 * screen route marked as coming from home.
 */
package app.deeplink

import android.net.Uri
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainRouteArgs

internal class ThreadDeeplinkHandler: DeeplinkHandler() {

    override val handlerType: SeekMaxDeeplinkHandlerType = SeekMaxDeeplinkHandlerType.THREAD_MOBILE

    override fun matches(uri: Uri): Boolean {
        val path = uri.path ?: return false
        return pattern.matches(path)
    }

    override fun getRoute(uri: Uri, actionOrigin: String): String? {
        val matchResult = uri.path?.let { pattern.find(it) }

        if (matchResult != null) {
            // The id is used as captured; unlike the web thread handler, no slug is stripped.
            val threadId = matchResult.groupValues[2]

            if (threadId.isNotEmpty()) {
                // The positional 0 and false, along with fromHome = true, are the same constants
                // the web thread handler passes.
                return ThreadMainRouteArgs(
                    threadId = threadId,
                    requestOrigin = actionOrigin,
                    0,
                    fromHome = true,
                    false
                ).navRoute
            }
        }
        return null
    }

    companion object {
        /**
         * Only one segment after thread/ is allowed, so /seekmax/thread/t1/comments/c9 does not
         * match here; the comment handler's pattern covers that form.
         */
        private val pattern = """^(?:/(id|th|zh))?/seekmax/thread/([^/]+)/?$""".toRegex()
    }
}
