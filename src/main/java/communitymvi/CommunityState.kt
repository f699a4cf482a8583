package communitymvi

import seek.base.seekmax.domain.model.Poll
import drm.CommunityThreadState
import seek.base.common.model.ErrorReason

/**
 * The career hub's community tab: loading, its featured (pinned) threads above the other threads
 * loaded so far (more follow from [Content.cursor] while [Content.hasNextPage]), or why it could
 * not be loaded. [Content.polls]: the threads' polls by thread id; [Content.pollRefusal]: the server's
 * reason for turning a vote down.
 */
sealed interface CommunityState {
    data object Loading : CommunityState

    data class Content(
        val featuredThreads: List<CommunityThreadState>,
        val moreThreads: List<CommunityThreadState>,
        val cursor: Int,
        val hasNextPage: Boolean,
        val polls: Map<String, Poll> = emptyMap(),
        val pollRefusal: String? = null,
    ) : CommunityState

    data class Error(val reason: ErrorReason) : CommunityState
}
