/*
 * Holds the optional career objectives object selected by the fragment, with its required personal
 * statement text.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class CareerObjectivesFragment(
  public val careerObjectives: CareerObjectives?,
) : Fragment.Data {
  public data class CareerObjectives(
    public val personalStatement: String,
  )
}
