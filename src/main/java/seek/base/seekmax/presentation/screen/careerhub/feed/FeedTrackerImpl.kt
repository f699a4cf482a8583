/*
 * Implements FeedTracker by delegating every inherited RenreLinTracking and ExpertLabelTracker
 * member to the injected trackers. Only the card-viewed event is written here, and it is built as
 * a CareerHubCardsViewed event sent through TrackingTool.
 */
package seek.base.seekmax.presentation.screen.careerhub.feed

import app.renrelin.analytics.ContentTracking
import app.renrelin.analytics.ContentType
import app.renrelin.analytics.PageSubSection
import expertlabel.ExpertLabelTracker
import seek.base.common.utils.TrackingTool
import seek.base.seekmax.presentation.screen.careerhub.RenreLinTracking
import seek.base.seekmax.presentation.screen.careerhub.tracking.CareerHubCardsViewed

class FeedTrackerImpl(
    private val trackingTool: TrackingTool,
    private val renreLinTracker: RenreLinTracking,
    private val expertLabelTracker: ExpertLabelTracker
) : FeedTracker, RenreLinTracking by renreLinTracker, ExpertLabelTracker by expertLabelTracker {

    override fun trackCardViewed(
        contentId: String,
        listingPosition: Int,
        contentType: ContentType,
        currentPageSubSection: PageSubSection,
        recommendationModel: String?
    ) {
        // The page section is always the feed value. The sub-section and content type are
        // converted to their tracking values, while the id, position and nullable recommendation
        // model pass through unchanged.
        trackingTool.track(
            CareerHubCardsViewed.RenreLin(
                currentPageSection = ContentTracking.RenreLinPages.feed.trackingValue(),
                currentPageSubSection = currentPageSubSection.toTrackingValue(),
                recommendationModel = recommendationModel,
                contentId = contentId,
                contentType = contentType.toTrackingValue(),
                listingPosition = listingPosition
            )
        )
    }
}
