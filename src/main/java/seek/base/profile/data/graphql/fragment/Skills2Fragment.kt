/*
 * Holds an optional list of skills, each wrapping a keyword whose text is required and ontology id
 * optional.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class Skills2Fragment(
  public val skills2: List<Skills2>?,
) : Fragment.Data {
  public data class Keyword(
    public val text: String,
    public val ontologyId: String?,
  )

  public data class Skills2(
    public val keyword: Keyword,
  )
}
