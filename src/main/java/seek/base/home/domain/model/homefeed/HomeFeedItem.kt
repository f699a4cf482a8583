package seek.base.home.domain.model.homefeed

/**
 * A component of the home feed, named for tracking.
 */
sealed interface HomeFeedItem {
    val trackingName: String
    val trackingCardType: String
    val trackingExtra: String?
}

data class HomeFeedSignInPromptItem(
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String? = null
) : HomeFeedItem

/**
 * The recommendations component. With no jobs, emptyReason says why.
 */
data class HomeFeedRecommendationsItem(
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String? = null,
    val jobs: List<HomeFeedRecommendationDomain>,
    val solMetaData: Map<String, Any> = emptyMap(),
    val newRecommendationsCount: Int? = null,
    val emptyReason: HomeFeedEmptyReason? = null
) : HomeFeedItem
