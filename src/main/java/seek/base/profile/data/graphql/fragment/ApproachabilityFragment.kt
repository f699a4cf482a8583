/*
 * Holds the approachability object selected by the fragment, whose approachable flag may be null.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ApproachabilityFragment(
  public val approachability: Approachability,
) : Fragment.Data {
  public data class Approachability(
    public val approachable: Boolean?,
  )
}
