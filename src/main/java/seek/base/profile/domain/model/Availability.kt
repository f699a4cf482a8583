package seek.base.profile.domain.model

/**
 * When the candidate can start, e.g. "Two weeks' notice".
 */
data class Availability(
    val id: String,
    val description: String,
)
