/*
 * Describes, as Apollo compiled selections, the shape of a candidate's language proficiencies.
 * __root selects a required list of required items, each item is shaped by languageProficiencies,
 * and that list in turn nests name for the item's structured name.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.LanguageProficiency
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.UUID

object languagesFragmentSelections {
  /**
   * ontologyId is typed as a nullable ID, so a proficiency name can carry its required text with
   * no ontology link.
   */
  private val name: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

  private val languageProficiencies: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", OntologyStructuredData.type.notNull()).selections(name).build()
    )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("languageProficiencies", LanguageProficiency.type.notNull().list().notNull()).selections(languageProficiencies).build()
    )
}
