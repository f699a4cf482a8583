package seek.base.profileshared.domain.model

/**
 * The part of the profile the personal details repository loads that the settings read.
 */
data class PersonalDetailsProfile(
    val emailAddress: String?,
) : Profile
