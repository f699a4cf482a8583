package seek.base.home.domain.model.insight.profile

/**
 * Domain model representing the profile insights data for CareerFeed.
 */
data class CareerFeedAldaNiaData(
    val label: String,
    val durationInDays: Int,
    val activities: List<AldaNiaActivity>,
    val isPublicVisibility: Boolean,
    val profileVisibilityId: String,
    val profileVisibilityName: String,
)
