/*
 * Analytics contract for the feed: it inherits the RenreLin and expert label events and adds one
 * event for a card being viewed.
 */
package seek.base.seekmax.presentation.screen.careerhub.feed

import app.renrelin.analytics.ContentType
import app.renrelin.analytics.PageSubSection
import expertlabel.ExpertLabelTracker
import seek.base.seekmax.presentation.screen.careerhub.RenreLinTracking

interface FeedTracker : RenreLinTracking, ExpertLabelTracker {

    /**
     * The recommendationModel may be null when no model applies.
     */
    fun trackCardViewed(
        contentId: String,
        listingPosition: Int,
        contentType: ContentType,
        currentPageSubSection: PageSubSection,
        recommendationModel: String?
    )
}
