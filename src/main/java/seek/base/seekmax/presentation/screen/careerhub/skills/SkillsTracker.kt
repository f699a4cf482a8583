/*
 * Declares the tracking contract for the skills screen: every RenreLinTracking operation, plus one
 * call that reports a viewed card.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import app.renrelin.analytics.ContentType
import app.renrelin.analytics.PageSubSection
import seek.base.seekmax.presentation.screen.careerhub.RenreLinTracking

internal interface SkillsTracker : RenreLinTracking {
  fun trackCardsViewed(
    moduleId: String,
    listingPosition: Int,
    contentType: ContentType,
    currentPageSubSection: PageSubSection
  )
}
