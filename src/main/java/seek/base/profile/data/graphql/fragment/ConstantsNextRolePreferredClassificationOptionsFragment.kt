/*
 * Holds the preferred classification options selected by the fragment. Each option has an integer
 * id, a description and a list of sub-classifications, which carry their own integer id and
 * description.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ConstantsNextRolePreferredClassificationOptionsFragment(
  public val preferredClassificationOptions: List<PreferredClassificationOption>,
) : Fragment.Data {
  public data class PreferredClassificationOption(
    public val id: Int,
    public val description: String,
    public val subClassifications: List<SubClassification>,
  )

  public data class SubClassification(
    public val id: Int,
    public val description: String,
  )
}
