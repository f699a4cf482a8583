/*
 * Holds the list of next-role availability options selected by the fragment, each with a required
 * id and description string.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ConstantsNextRoleAvailabilityOptionsFragment(
  public val availabilityOptions: List<AvailabilityOption>,
) : Fragment.Data {
  public data class AvailabilityOption(
    public val id: String,
    public val description: String,
  )
}
