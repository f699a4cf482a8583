/*
 * Holds a required list of suggested skills, each wrapping a keyword with required text and
 * optional ontology id.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SuggestedSkillsFragment(
  public val suggestedSkills: List<SuggestedSkill>,
) : Fragment.Data {
  public data class Keyword(
    public val text: String,
    public val ontologyId: String?,
  )

  public data class SuggestedSkill(
    public val keyword: Keyword,
  )
}
