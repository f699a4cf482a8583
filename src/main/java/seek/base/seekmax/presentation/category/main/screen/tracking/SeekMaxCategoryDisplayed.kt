/*
 * Analytics event for a learning category's page being shown, carrying its page section and
 * category.
 */
package seek.base.seekmax.presentation.category.main.screen.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * A learning category's page was shown.
 */
data class SeekMaxCategoryDisplayed(
    private val currentPageSection: String,
    private val learningCategory: String,
) : SegmentEvent() {
    override val eventName = "seekmax_category_displayed"
    /**
     * Both values go out under keys named like their fields.
     */
    override val data: Map<String, Any> = mapOf(
        "currentPageSection" to currentPageSection,
        "learningCategory" to learningCategory,
    )
}
