package seek.base.profile.domain.model.personaldetails

import seek.base.profile.domain.model.Location

/**
 * The candidate's contact details as an application shows them: email, names and phone, and the
 * current location.
 */
data class ProfilePersonalDetails(
    val emailAddress: String,
    val personalDetails: PersonalDetails?,
    val currentLocation: Location?,
)
