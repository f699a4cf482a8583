package seek.base.profile.domain.model

/**
 * A work type the candidate looks for, e.g. "Full time".
 */
data class WorkType(
    val id: Int,
    val description: String,
)
