/*
 * Holds one mapped update, ready to be split into separate GraphQL inputs. A null currentLocation2
 * means no location was supplied.
 */
package seek.base.profile.data.personaldetails

import seek.base.profile.data.common.Location2

data class ProfilePersonalDetailsUpdate(
    val personalDetails: PersonalDetails,
    val emailAddress: String,
    val currentLocation2: Location2?
) {
    override fun toString(): String =
        "UpdateProfilePersonalDetailsInput(personalDetails=" + personalDetails + ", emailAddress=" + emailAddress +
            ", currentLocation2=" + currentLocation2 + ")"
}
