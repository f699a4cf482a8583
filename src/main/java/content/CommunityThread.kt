package content

import drm.CommunityThreadState

/**
 * Whether a community thread is a post or a poll.
 */
enum class ThreadType { POST, POLL }

/**
 * A community thread of the older feed: its id, the urn its impressions report, its type and its card.
 */
data class CommunityThread(
    val id: String,
    val urn: String,
    val type: ThreadType,
    val card: CommunityThreadState,
)

/**
 * The featured collection of the older feed: its title and modules.
 */
data class FeaturedCollection(
    val title: String,
    val modules: List<drm.ModuleSummaryState>,
)
