package seek.base.profile.domain.model.personaldetails

import seek.base.profile.domain.model.Location
import seek.base.profileshared.domain.model.Profile

/**
 * The candidate's contact details as an application and the settings show them: email, names and
 * phone, and the current location.
 */
data class ProfilePersonalDetails(
    val emailAddress: String,
    val personalDetails: PersonalDetails?,
    val currentLocation: Location?,
) : Profile
