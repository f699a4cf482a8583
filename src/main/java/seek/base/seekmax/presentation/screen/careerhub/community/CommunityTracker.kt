/*
 * Declares the community tab's analytics contract: the inherited RenreLinTracking and
 * ExpertLabelTracker events plus one event recording that a content card was viewed at a listing
 * position.
 */
package seek.base.seekmax.presentation.screen.careerhub.community

import app.renrelin.analytics.ContentType
import app.renrelin.analytics.PageSubSection

import expertlabel.ExpertLabelTracker

import seek.base.seekmax.presentation.screen.careerhub.RenreLinTracking

public interface CommunityTracker : RenreLinTracking, ExpertLabelTracker {
  public fun trackCardsViewed(
    contentId: String,
    listingPosition: Int,
    contentType: ContentType,
    currentPageSubSection: PageSubSection,
  )
}
