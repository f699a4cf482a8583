/*
 * Typed result of the next-role availability selection: an optional availability with a required
 * id and description.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NextRoleAvailabilityFragment(
  public val availability: Availability?,
) : Fragment.Data {
  public data class Availability(
    public val id: String,
    public val description: String,
  )
}
