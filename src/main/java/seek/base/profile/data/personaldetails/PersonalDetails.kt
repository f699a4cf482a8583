/*
 * Carries the candidate's name, phone number and calling codes from the GraphQL fragment into data
 * classes. PersonalDetailsMapper moves them between those and the domain model in both directions.
 * The current location is also copied from the fragment into the shared Location2 class.
 */
package seek.base.profile.data.personaldetails

import androidx.annotation.Keep
import seek.base.profile.data.common.Location2
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragment

/**
 * The candidate's name and phone as the profile API returns them.
 */
@Keep
data class PersonalDetails(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val countryCallingCode: CountryCallingCode?,
    val defaultCountryCallingCode: CountryCallingCode?,
)

/**
 * A country's calling code as the profile API returns it.
 */
@Keep
data class CountryCallingCode(
    val id: String,
    val countryCallingCode: String,
    val description: String,
)

/**
 * The chosen calling code may be absent and then stays null. The default one is read without a
 * null check, so the fragment always has it here.
 */
fun PersonalDetailsFragment.PersonalDetails.toPersonalDetails(): PersonalDetails = PersonalDetails(
    firstName = firstName,
    lastName = lastName,
    phoneNumber = phoneNumber,
    countryCallingCode = countryCallingCode?.let { CountryCallingCode(it.id, it.countryCallingCode, it.description) },
    defaultCountryCallingCode = defaultCountryCallingCode.let { CountryCallingCode(it.id, it.countryCallingCode, it.description) },
)

/**
 * The home location of the profile as the data layer keeps it.
 */
fun PersonalDetailsFragment.CurrentLocation2.toCurrentLocationInput(): Location2 = Location2(
    id = id,
    description = description,
    shortDescription = shortDescription,
    countryCode = countryCode,
    kind = kind,
    isDeprecated = isDeprecated,
)

/**
 * Delegates to PersonalDetailsMapper so that this extension and the mapper give the same result.
 */
fun PersonalDetails.toDomainPersonalDetails(): seek.base.profile.domain.model.personaldetails.PersonalDetails =
    PersonalDetailsMapper.toDomainPersonalDetails(this)

/**
 * Converts personal details between the data and domain layers, field for field.
 */
object PersonalDetailsMapper {

    fun toDomainPersonalDetails(personalDetails: PersonalDetails) =
        seek.base.profile.domain.model.personaldetails.PersonalDetails(
            firstName = personalDetails.firstName,
            lastName = personalDetails.lastName,
            phoneNumber = personalDetails.phoneNumber,
            countryCallingCode = personalDetails.countryCallingCode?.toDomain(),
            defaultCountryCallingCode = personalDetails.defaultCountryCallingCode?.toDomain(),
        )

    fun fromDomainPersonalDetails(personalDetails: seek.base.profile.domain.model.personaldetails.PersonalDetails) =
        PersonalDetails(
            firstName = personalDetails.firstName,
            lastName = personalDetails.lastName,
            phoneNumber = personalDetails.phoneNumber,
            countryCallingCode = personalDetails.countryCallingCode?.let { CountryCallingCode(it.id, it.countryCallingCode, it.description) },
            defaultCountryCallingCode = personalDetails.defaultCountryCallingCode?.let { CountryCallingCode(it.id, it.countryCallingCode, it.description) },
        )

    private fun CountryCallingCode.toDomain() =
        seek.base.profile.domain.model.personaldetails.CountryCallingCode(id, countryCallingCode, description)
}
