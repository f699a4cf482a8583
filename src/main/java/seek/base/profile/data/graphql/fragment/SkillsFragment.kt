/*
 * Holds a required list of skills, each wrapping a keyword with required text and optional
 * ontology id.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SkillsFragment(
  public val skills: List<Skill>,
) : Fragment.Data {
  public data class Keyword(
    public val text: String,
    public val ontologyId: String?,
  )

  public data class Skill(
    public val keyword: Keyword,
  )
}
