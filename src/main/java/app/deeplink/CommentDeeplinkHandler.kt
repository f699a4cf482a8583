/*
 * Maps thread comment paths, with an optional language prefix, to a comment detail route that
 * carries the caller's action origin.
 */
package app.deeplink

import android.net.Uri
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType
import seek.base.seekmax.presentation.screen.comment.detail.CommentDetailRouteArgs

internal class CommentDeeplinkHandler: DeeplinkHandler() {

    override val handlerType: SeekMaxDeeplinkHandlerType = SeekMaxDeeplinkHandlerType.COMMENT

    override fun matches(uri: Uri): Boolean {
        val path = uri.path ?: return false
        return pattern.matches(path)
    }

    override fun getRoute(uri: Uri, actionOrigin: String): String? {
        val matchResult = uri.path?.let { pattern.find(it) }

        if (matchResult != null) {
            // Groups 2 and 3 hold the thread and comment ids, and [^/]+ keeps each to one segment;
            // /seekmax/thread/t1/comments/c9/ gives t1 and c9.
            val threadId = matchResult.groupValues[2]
            val commentId = matchResult.groupValues[3]

            if (threadId.isNotEmpty() && commentId.isNotEmpty()) {
                // The two positional false arguments and fromHome = true are the same for every
                // comment deeplink.
                return CommentDetailRouteArgs(
                    threadId = threadId,
                    actionOrigin = actionOrigin,
                    commentId = commentId,
                    false,
                    false,
                    fromHome = true,
                ).navRoute
            }
        }
        return null
    }

    companion object {
        /*
         * Comment deeplink URLs with an optional language prefix
         * e.g.: seekmax/thread/ThreadWithoutSlugId/comments/CommentId, seekmax/thread/ThreadIdWithSlug/comments/CommentId
         */
        private val pattern = """^(?:/(id|th|zh))?/seekmax/thread/([^/]+)/comments/([^/]+)/?$""".toRegex()
    }
}
