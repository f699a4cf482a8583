/*
 * Joins the profile's first and last names with a space and trims the result; a missing part
 * becomes an empty string.
 */
package app.profile

import seek.base.profile.domain.model.Profile
import app.text.nullIfBlank

internal fun Profile.fullName(): String? {
    val firstName = this.personalDetails?.firstName.orEmpty()
    val lastName = this.personalDetails?.lastName.orEmpty()

    return "$firstName $lastName".nullIfBlank()?.trim()
}
