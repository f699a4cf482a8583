/*
 * Sends community analytics: calls from the two inherited tracker interfaces are delegated
 * unchanged to the injected trackers, while card views are built into a
 * CareerHubCardsViewed.RenreLin event and passed to the TrackingTool.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import app.renrelin.analytics.ContentTracking
import app.renrelin.analytics.ContentType
import app.renrelin.analytics.PageSubSection

import expertlabel.ExpertLabelTracker

import seek.base.common.utils.TrackingTool
import seek.base.seekmax.presentation.screen.careerhub.RenreLinTracking
import seek.base.seekmax.presentation.screen.careerhub.tracking.CareerHubCardsViewed

public class CommunityTrackerImpl(
  private val trackingTool: TrackingTool,
  private val renreLinTracker: RenreLinTracking,
  private val expertLabelTracker: ExpertLabelTracker,
) : CommunityTracker,
  RenreLinTracking by renreLinTracker,
  ExpertLabelTracker by expertLabelTracker {
  public override fun trackCardsViewed(
    contentId: String,
    listingPosition: Int,
    contentType: ContentType,
    currentPageSubSection: PageSubSection,
  ) {
    // The page section is fixed to the community value, the subsection and content type are
    // converted with toTrackingValue, and no deep-link session is attached.
    trackingTool.track(
      CareerHubCardsViewed.RenreLin(
        currentPageSection = ContentTracking.RenreLin.Community.value(),
        currentPageSubSection = currentPageSubSection.toTrackingValue(),
        deepLinkSession = null,
        contentId = contentId,
        contentType = contentType.toTrackingValue(),
        listingPosition = listingPosition,
      ),
    )
  }
}
