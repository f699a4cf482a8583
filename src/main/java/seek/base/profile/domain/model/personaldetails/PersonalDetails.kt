package seek.base.profile.domain.model.personaldetails

/**
 * The candidate's name and phone. countryCallingCode is the one chosen; defaultCountryCallingCode is
 * offered when none is chosen.
 */
data class PersonalDetails(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val countryCallingCode: CountryCallingCode?,
    val defaultCountryCallingCode: CountryCallingCode?,
)

/**
 * A country's calling code, e.g. id "AU", countryCallingCode "+61", description "Australia (+61)".
 */
data class CountryCallingCode(
    val id: String,
    val countryCallingCode: String,
    val description: String,
)
