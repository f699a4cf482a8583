/*
 * Converts a domain personal-details update into a ProfilePersonalDetailsUpdate, then splits that
 * into the three GraphQL inputs the repository sends together: name and phone, current location,
 * and email address.
 */
package seek.base.profile.data.personaldetails

import com.apollographql.apollo3.api.Optional
import app.profile.mapping.fromDomainLocation
import app.profile.mapping.toCurrentLocationInput
import seek.base.graphql.data.type.ChangeEmailAddressInput
import seek.base.graphql.data.type.CountryCallingCodeInput
import seek.base.graphql.data.type.CurrentLocation2Input
import seek.base.graphql.data.type.UpdateCurrentLocation2Input
import seek.base.graphql.data.type.UpdatePersonalDetailsInput
import seek.base.profile.domain.model.personaldetails.UpdateProfilePersonalDetailsInput

/**
 * A null currentLocation stays null, and the repository later reads that null to decide whether a
 * location was sent.
 */
fun UpdateProfilePersonalDetailsInput.toProfilePersonalDetailsUpdate(): ProfilePersonalDetailsUpdate = ProfilePersonalDetailsUpdate(
    personalDetails = PersonalDetailsMapper.fromDomainPersonalDetails(this.personalDetails),
    emailAddress = this.emailAddress,
    currentLocation2 = this.currentLocation?.fromDomainLocation()
)

/**
 * Null first or last names become empty strings. A null phone number or calling code becomes
 * Optional.Absent rather than an explicit null, so the field is left out of the input.
 */
fun ProfilePersonalDetailsUpdate.toUpdatePersonalDetailsInput(): UpdatePersonalDetailsInput = UpdatePersonalDetailsInput(
    firstName = this.personalDetails.firstName.orEmpty(),
    lastName = this.personalDetails.lastName.orEmpty(),
    phoneNumber = Optional.presentIfNotNull(this.personalDetails.phoneNumber),
    countryCallingCode = Optional.presentIfNotNull(this.personalDetails.countryCallingCode?.toCountryCallingCodeInput())
)

/**
 * With no location, a default-constructed CurrentLocation2Input is used, because the repository
 * passes a location input on every mutation.
 */
fun ProfilePersonalDetailsUpdate.toUpdateCurrentLocationInput(): UpdateCurrentLocation2Input = UpdateCurrentLocation2Input(
    currentLocation = this.currentLocation2?.toCurrentLocationInput() ?: CurrentLocation2Input()
)

fun ProfilePersonalDetailsUpdate.toChangeEmailAddressInput(): ChangeEmailAddressInput = ChangeEmailAddressInput(
    newEmailAddress = this.emailAddress
)

/**
 * Only the calling code's id is carried over, as the country code.
 */
fun CountryCallingCode.toCountryCallingCodeInput(): CountryCallingCodeInput = CountryCallingCodeInput(
    countryCode = this.id
)
