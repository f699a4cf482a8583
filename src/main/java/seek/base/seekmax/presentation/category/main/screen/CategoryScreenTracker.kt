package seek.base.seekmax.presentation.category.main.screen

import app.renrelin.analytics.ContentType

/**
 * Tracking of a learning category's page: its cards seen and the page shown.
 */
interface CategoryScreenTracker {
    fun trackRenreLinCardsViewed(currentPageSection: String, contentId: String, listingPosition: Int, contentType: ContentType)
    fun trackCategoryDisplayed(currentPageSection: String, learningCategory: String)
}
