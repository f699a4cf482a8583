/*
 * Segment events sent under one event name when career hub cards are seen, with one subtype for
 * each place the cards appear. Each subtype puts its own fields into data, keyed by their property
 * names.
 */
package seek.base.seekmax.presentation.screen.careerhub.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Cards of a career hub section were seen.
 */
sealed class CareerHubCardsViewed : SegmentEvent() {
    override val eventName = "career_hub_cards_viewed"

    /**
     * Optional ids left null still go into data as null values, so all nine keys are always
     * present.
     */
    data class RenreLin(
        val currentPageSection: String,
        val currentPageSubSection: String,
        val contentType: String,
        val listingPosition: Int,
        val contentId: String? = null,
        val moduleId: String? = null,
        val interviewCardId: String? = null,
        val recommendationModel: String? = null,
        val deepLinkSession: String? = null,
    ) : CareerHubCardsViewed() {
        override val data = mapOf(
            "currentPageSection" to currentPageSection,
            "currentPageSubSection" to currentPageSubSection,
            "contentType" to contentType,
            "listingPosition" to listingPosition,
            "contentId" to contentId,
            "moduleId" to moduleId,
            "interviewCardId" to interviewCardId,
            "recommendationModel" to recommendationModel,
            "deepLinkSession" to deepLinkSession,
        )
    }

    /** Cards of a learning category's page. */
    data class Category(
        val currentPageSection: String,
        val contentId: String,
        val contentType: String,
        val listingPosition: Int,
    ) : CareerHubCardsViewed() {
        /**
         * Category sends only these four keys, with no sub-section and no optional ids.
         */
        override val data = mapOf(
            "currentPageSection" to currentPageSection,
            "contentId" to contentId,
            "contentType" to contentType,
            "listingPosition" to listingPosition,
        )
    }
}
