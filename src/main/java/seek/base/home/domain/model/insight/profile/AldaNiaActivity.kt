package seek.base.home.domain.model.insight.profile

/**
 * Domain model for Insights Activity.
 */
data class AldaNiaActivity(
    val activity: String,
    val label: String,
    val description: String,
    val count: Int,
)
