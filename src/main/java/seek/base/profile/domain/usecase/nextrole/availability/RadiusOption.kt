package seek.base.profile.domain.usecase.nextrole.availability

/**
 * An availability the candidate can choose for the next role.
 */
data class RadiusOption(
    val id: String,
    val description: String,
)
