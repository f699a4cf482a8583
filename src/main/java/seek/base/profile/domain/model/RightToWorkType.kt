package seek.base.profile.domain.model

/**
 * The kind of right to work held in a country, e.g. citizen or visa holder.
 */
data class RightToWorkType(
    val id: String,
    val description: String,
    val formattedDescription: String,
)
