package communitymvi

import drm.CommunityThreadState
import seek.base.common.model.ErrorReason

/**
 * The career hub's community tab: loading, its featured (pinned) threads above the other threads
 * loaded so far (more follow from [Content.cursor] while [Content.hasNextPage]), or why it could
 * not be loaded.
 */
sealed interface CommunityState {
    data object Loading : CommunityState

    data class Content(
        val featuredThreads: List<CommunityThreadState>,
        val moreThreads: List<CommunityThreadState>,
        val cursor: Int,
        val hasNextPage: Boolean,
    ) : CommunityState

    data class Error(val reason: ErrorReason) : CommunityState
}
