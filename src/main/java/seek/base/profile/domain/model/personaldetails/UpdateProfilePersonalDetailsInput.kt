/*
 * Bundles personal details and email for an update, with current location optional and null by
 * default.
 */
package seek.base.profile.domain.model.personaldetails

import seek.base.profile.domain.model.Location

data class UpdateProfilePersonalDetailsInput(
    val personalDetails: PersonalDetails,
    val emailAddress: String,
    val currentLocation: Location? = null
)
