/*
 * Implements SkillsTracker by handing every RenreLinTracking member to the injected tracker and
 * sending card-view events through TrackingTool.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import app.renrelin.analytics.ContentTracking
import app.renrelin.analytics.ContentType
import app.renrelin.analytics.PageSubSection
import seek.base.common.utils.TrackingTool
import seek.base.seekmax.presentation.screen.careerhub.RenreLinTracking
import seek.base.seekmax.presentation.screen.careerhub.tracking.CareerHubCardsViewed

/**
 * renreLinTracker is only a delegation target, so it is not stored as a property.
 */
internal class SkillsTrackerImpl(
  private val trackingTool: TrackingTool,
  renreLinTracker: RenreLinTracking,
) : SkillsTracker, RenreLinTracking by renreLinTracker {
  override fun trackCardsViewed(
    moduleId: String,
    listingPosition: Int,
    contentType: ContentType,
    currentPageSubSection: PageSubSection,
  ) {
    // The page section is always SKILLS and interviewCardId is always null. The enum arguments are
    // converted with toTrackingValue before sending.
    trackingTool.track(
        CareerHubCardsViewed.RenreLin(
            currentPageSection = ContentTracking.PageSection.SKILLS.toTrackingValue(),
            currentPageSubSection = currentPageSubSection.toTrackingValue(),
            interviewCardId = null,
            moduleId = moduleId,
            contentType = contentType.toTrackingValue(),
            listingPosition = listingPosition,
        ),
    )
  }
}
