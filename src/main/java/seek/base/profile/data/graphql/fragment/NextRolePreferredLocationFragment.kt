/*
 * Typed result of the preferred locations selection: a list of locations, each with a required id,
 * descriptions and country code, plus an optional isDeprecated flag.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NextRolePreferredLocationFragment(
  public val preferredLocations2: List<PreferredLocations2>,
) : Fragment.Data {
  public data class PreferredLocations2(
    public val id: Int,
    public val description: String,
    public val shortDescription: String,
    public val countryCode: String,
    public val isDeprecated: Boolean?,
  )
}
