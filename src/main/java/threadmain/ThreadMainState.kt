package threadmain

import seek.base.common.model.ErrorReason
import seek.base.seekmax.domain.model.community.thread.ThreadDetail

/**
 * A community thread's screen: loading, the thread with its comments, or why it could not be
 * loaded.
 */
sealed interface ThreadMainState {
    data object Loading : ThreadMainState

    data class Content(
        val thread: ThreadDetail,
    ) : ThreadMainState

    data class Error(val reason: ErrorReason) : ThreadMainState
}
