package threadmain

import seek.base.common.model.ErrorReason
import seek.base.seekmax.domain.model.community.thread.ThreadDetail

/**
 * A community thread's screen: loading, the thread with its comments, or why it could not be
 * loaded.
 */
sealed interface ThreadMainState {
    data object Loading : ThreadMainState

    /**
     * [reported]: the viewer's report was taken; [reportRefusal]: the moderation's reason for
     * turning it down. [reportedComments]: the comments whose report was taken.
     */
    data class Content(
        val thread: ThreadDetail,
        val reported: Boolean = false,
        val reportRefusal: String? = null,
        val reportedComments: Set<String> = emptySet(),
    ) : ThreadMainState

    data class Error(val reason: ErrorReason) : ThreadMainState
}
