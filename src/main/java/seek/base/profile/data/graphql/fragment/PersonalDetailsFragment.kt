/*
 * Holds a profile's email address, personal details and optional current location as read from a
 * GraphQL response. The names, phone number and chosen calling code may be null, while the default
 * calling code is required.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class PersonalDetailsFragment(
  public val emailAddress: String,
  public val personalDetails: PersonalDetails,
  public val currentLocation2: CurrentLocation2?,
) : Fragment.Data {
  /**
   * Has the same fields as DefaultCountryCallingCode but is a separate type, so a value of one
   * cannot be passed as the other.
   */
  public data class CountryCallingCode(
    public val id: String,
    public val countryCallingCode: String,
    public val description: String,
  )

  public data class DefaultCountryCallingCode(
    public val id: String,
    public val countryCallingCode: String,
    public val description: String,
  )

  public data class PersonalDetails(
    public val firstName: String?,
    public val lastName: String?,
    public val phoneNumber: String?,
    public val countryCallingCode: CountryCallingCode?,
    public val defaultCountryCallingCode: DefaultCountryCallingCode,
  )

  public data class CurrentLocation2(
    public val id: Int,
    public val description: String,
    public val shortDescription: String,
    public val countryCode: String,
    public val kind: String,
    public val isDeprecated: Boolean?,
  )
}
