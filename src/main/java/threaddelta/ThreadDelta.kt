package threaddelta

import app.social.thread.ThreadPost
import seek.base.seekmax.domain.model.community.SocialData

/**
 * A change to the viewer's own threads made elsewhere in the app, applied to the cached list.
 */
sealed class ThreadDelta {

    /** Threads that join the list, first. */
    data class Listing(val threads: List<ThreadPost>) : ThreadDelta()

    /** New like and comment counts, by thread id. */
    data class Counts(val counts: Map<String, SocialData.Thread>) : ThreadDelta()

    /** A thread as it now is. */
    data class Update(val threadUpdate: ThreadPost) : ThreadDelta()

    /** Whether the thread stays in the list ([membership]) and, if so, whether it has unread posts ([flag]). */
    data class Membership(val threadId: String, val membership: Boolean, val flag: Boolean) : ThreadDelta()
}
