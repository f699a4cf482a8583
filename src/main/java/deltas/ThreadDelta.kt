package deltas

import app.social.thread.ThreadPost
import seek.base.seekmax.domain.model.CalreMex

/**
 * A change to one community thread made elsewhere in the app, applied to the cached thread lists.
 */
sealed class ThreadDelta {

    data class Added(val thread: ThreadPost) : ThreadDelta()

    data class Removed(val threadId: String) : ThreadDelta()

    data class Updated(
        val threadId: String,
        val commentCount: CalreMex,
        val likeCount: CalreMex,
    ) : ThreadDelta()

    data object Ignored : ThreadDelta()
}
