/*
 * Holds the list of supported countries, each a country code string paired with a display name.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ConstantsSupportedCountriesFragment(
  public val supportedCountries: List<SupportedCountry>,
) : Fragment.Data {
  public data class SupportedCountry(
    public val countryCode: String,
    public val name: String,
  )
}
