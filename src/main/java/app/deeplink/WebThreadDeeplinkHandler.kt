/*
 * Handles community web thread URLs by taking the thread id from the last path segment, which may
 * carry a slug. It returns the same kind of thread route the mobile thread handler builds.
 */
package app.deeplink

import android.net.Uri
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainRouteArgs

internal class WebThreadDeeplinkHandler : DeeplinkHandler() {

    override val handlerType: SeekMaxDeeplinkHandlerType = SeekMaxDeeplinkHandlerType.THREAD_WEB

    override fun matches(uri: Uri): Boolean {
        val path = uri.path ?: return false
        return pattern.matches(path)
    }

    override fun getRoute(uri: Uri, actionOrigin: String): String? {
        val matchResult = uri.path?.let { pattern.find(it) }

        if (matchResult != null) {
            // The group name part uses .+, so it may span several segments; only the final segment
            // after threads/ is captured.
            val threadSlugId = matchResult.groupValues[2]

            //This handler only for thread deeplinks
            //For slugId, format is /community/groups/groupNameSlug/threads/slugId-threadId
            val threadId = threadSlugId.split("-").lastOrNull()

            if (!threadId.isNullOrEmpty()) {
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
        /*
         * Two pattern variations to support for web thread URLs
         * e.g.: /community/groups/groupNameSlug/threads/slugId-threadId, community/groups/groupNameSlug/threads/threadIdWithoutSlug
         */
        private val pattern =
            """^(?:/(id|th|zh))?/community/groups/.+/threads/([^/]+)/?$""".toRegex()
    }
}
