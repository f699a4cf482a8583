package feedstate

import app.renrelin.analytics.ContentType
import analytics.RecommendationsUuidItem
import content.CommunityThread
import drm.ModuleCollectionState
import drm.ModuleSummaryState
import listitem.FeaturedContent
import seek.base.common.model.ErrorReason

/**
 * The older feed: loading, its sections (each left out while null), or the reason it could not load.
 */
sealed class FeedState {
    data object Loading : FeedState()

    data class Error(val reason: ErrorReason) : FeedState()

    data class Data(
        val featured: FeaturedContent? = null,
        val topCommunityThreads: List<CommunityThread>? = null,
        val recentlyAdded: List<ModuleSummaryState>? = null,
        val trending: ModuleCollectionState? = null,
        val showExpertSheet: Boolean = false,
    ) : FeedState()
}

/**
 * What the older feed's view sends: it showed, the expert sheet closed or shared, a card seen, a
 * thread pressed.
 */
sealed class FeedEvent {
    data object Initialize : FeedEvent()

    data object ExpertSheetDismissed : FeedEvent()

    data object ExpertSheetShared : FeedEvent()

    data class ContentImpression(
        val urn: String,
        val listingPosition: Int,
        val contentType: ContentType,
        val currentPageSubSection: RecommendationsUuidItem,
        val moduleUuidItem: String?,
    ) : FeedEvent()

    data class ThreadClicked(
        val listingType: String,
        val behaviorType: String,
        val moduleUuidItem: String,
    ) : FeedEvent()
}
