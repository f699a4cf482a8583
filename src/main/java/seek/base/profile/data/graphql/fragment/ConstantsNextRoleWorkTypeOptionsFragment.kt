/*
 * Holds the list of work type options, each an integer id paired with a description, read by its
 * paired adapter.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ConstantsNextRoleWorkTypeOptionsFragment(
  public val workTypeTaxonomyOptions: List<WorkTypeTaxonomyOption>,
) : Fragment.Data {
  public data class WorkTypeTaxonomyOption(
    public val id: Int,
    public val description: String,
  )
}
