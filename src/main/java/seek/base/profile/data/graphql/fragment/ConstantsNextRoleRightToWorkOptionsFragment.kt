/*
 * Holds the right-to-work options selected by the fragment, grouped by country. Each group has a
 * country code and name and a list of options with an id, a description, a formatted description
 * and an optional verification URL.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ConstantsNextRoleRightToWorkOptionsFragment(
  public val rightToWorkCountryOptions: List<RightToWorkCountryOption>,
) : Fragment.Data {
  public data class RightToWorkCountryOption(
    public val country: Country,
    public val options: List<Option>,
  )

  public data class Country(
    public val countryCode: String,
    public val name: String,
  )

  public data class Option(
    public val id: String,
    public val description: String,
    public val formattedDescription: String,
    public val verificationUrl: String?,
  )
}
