/*
 * Builds the same skill and keyword selection tree as skillsFragmentSelections, but rooted at
 * suggestedSkills and taking arguments bound to the languageCode and zone variables.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.Skill

object suggestedSkillsFragmentSelections {
  private val keyword: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLID.type).build()
  )

  private val suggestedSkills: List<CompiledSelection> = listOf(
    CompiledField.Builder("keyword", OntologyStructuredData.type.notNull()).selections(keyword).build()
  )

  /**
   * The arguments hold CompiledVariable references rather than values, so the runtime fills them
   * from the operation's variables. The enclosing operation must declare both languageCode and
   * zone, and the normalized cache keeps results for different argument values apart.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("suggestedSkills", Skill.type.notNull().list().notNull())
      .arguments(
        listOf(
          CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
          CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
        )
      )
      .selections(suggestedSkills)
      .build()
  )
}
