/*
 * Maps profile domain models into the review screen's personal details. toPersonalDetails builds
 * one name with fullName, shows it only when fullNameIfComplete passes, and hands it to the avatar
 * and identity-verification mappers.
 */
package seek.base.apply.presentation.apply.screen.review.types

import androidx.annotation.VisibleForTesting
import app.result.Result2
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.review.types.PersonalDetails as ReviewPersonalDetails
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.profile.domain.model.Location
import seek.base.profile.domain.model.personaldetails.PersonalDetails
import seek.base.profile.domain.model.personaldetails.ProfilePersonalDetails
import seek.base.profile.domain.model.profilephoto.Avatar
import seek.base.profile.domain.usecase.verifiedidentity.VerifiedIdentity2
import seek.base.profileshared.presentation.avatar.AvatarState
import text.nullIfBlank

/**
 * Joins the parts with a space and trims, so first "Ann" with no last name gives "Ann", while both
 * blank gives null.
 */
fun PersonalDetails.fullName(): String? = nullIfBlank(
    "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
)

// Represents a full name that is "complete", meaning must have both first and last names
fun PersonalDetails.fullNameIfComplete(): String? {
    val firstNameNotNullOrBlank = !this.firstName.isNullOrBlank()
    val lastNameNotNullOrBlank = !this.lastName.isNullOrBlank()

    // One part alone is not enough: first "Ann" with a blank last name yields null here.
    return if (firstNameNotNullOrBlank && lastNameNotNullOrBlank) {
        fullName()
    } else {
        null
    }
}

fun Location.locationName(): String? = shortDescription ?: description

fun PersonalDetails.phoneNumberWithCountryCallingCode(): String? {
    // A blank phone gives null before the code is added, so a calling code alone never becomes a
    // number; "+61" with "400" gives "+61 400".
    return phoneNumber
        ?.takeIf { it.isNotBlank() }
        ?.let {
            nullIfBlank("${countryCallingCode?.countryCallingCode.orEmpty()} $it".trim())
        }
}

@VisibleForTesting
internal fun Result2<Avatar>.toProfileAvatar(name: String?): AvatarState =
    when (this) {
        is Result2.Success -> {
            val avatar = this.value
            val image = avatar?.image512Url
            // Success without an avatar or its 512 image URL falls back to initials, as Empty
            // does; only Error gives the broken state.
            if (image == null || avatar == null) {
                AvatarState.PlaceholderInitial(name)
            } else {
                AvatarState.Success(image, avatar.id)
            }
        }

        is Result2.Error -> AvatarState.Broken
        is Result2.Empty -> AvatarState.PlaceholderInitial(name)
    }

fun ProfilePersonalDetails.toPersonalDetails(
    verifiedIdentity: VerifiedIdentity2,
    profileAvatar: Result2<Avatar>?
): ReviewPersonalDetails {
    val personalDetails = this.personalDetails
    // Uses fullName rather than the complete form, so a partial name still feeds the identity
    // check and the avatar initials.
    val name = personalDetails?.fullName()
    return ReviewPersonalDetails(
        email = this.emailAddress,
        name = personalDetails?.fullNameIfComplete(),
        phone = personalDetails?.phoneNumberWithCountryCallingCode(),
        location = currentLocation?.locationName(),
        identityVerifiedName = verifiedIdentity.toIdentityVerifiedName(name),
        profileAvatar = profileAvatar?.toProfileAvatar(name)
    )
}

@VisibleForTesting
internal fun VerifiedIdentity2.toIdentityVerifiedName(fullName: String?): StringOrRes? {
    return if (this is VerifiedIdentity2.NameVerified) {
        // The match ignores case, so "ann lee" against "Ann Lee" gives the plain verified label;
        // any mismatch shows the verified name instead.
        if (fullName.equals(name, ignoreCase = true)) {
            StringResource(R.string.identity_verified)
        } else {
            ParameterizedStringResource(R.string.identity_verified_as_name, listOf(name))
        }
    } else {
        null
    }
}
