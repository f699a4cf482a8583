/*
 * Typed result of the preferred classification selection: an optional pairing of a classification
 * and a sub-classification. Both are required within the pairing, and each holds an integer id and
 * a description.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NextRolePreferredClassificationFragment(
  public val preferredClassification: PreferredClassification?,
) : Fragment.Data {
  public data class PreferredClassification(
    public val classification: Classification,
    public val subClassification: SubClassification,
  )

  public data class Classification(
    public val id: Int,
    public val description: String,
  )

  public data class SubClassification(
    public val id: Int,
    public val description: String,
  )
}
