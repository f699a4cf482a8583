/*
 * Typed result of the languages selection: a list of proficiencies, each with an id and a name
 * holding required text and an optional ontologyId.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class LanguagesFragment(
  public val languageProficiencies: List<LanguageProficiency>,
) : Fragment.Data {
  public data class Name(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class LanguageProficiency(
    public val id: String,
    public val name: Name,
  )
}
