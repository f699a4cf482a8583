package seek.base.profile.domain.model

/**
 * The candidate's personal summary.
 */
data class CareerObjectives(
    val personalStatement: String,
)
