/*
 * Holds the work types from a GraphQL response, each an integer id with a description.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NextRoleWorkTypeFragment(
  public val workTypes: List<WorkType>,
) : Fragment.Data {
  public data class WorkType(
    public val id: Int,
    public val description: String,
  )
}
