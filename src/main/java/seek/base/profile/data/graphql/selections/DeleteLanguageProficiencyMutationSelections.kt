package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.DeleteLanguageProficiencyPayload
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.LanguageProficiency
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.UUID

object DeleteLanguageProficiencyMutationSelections {
  /**
   * text is always present, ontologyId may be null.
   */
  private val name: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val languageProficiencies: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", OntologyStructuredData.type.notNull()).selections(name).build()
  )

  /**
   * Selects the viewer's whole proficiency list from the payload, with each entry's id and name.
   */
  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("languageProficiencies", LanguageProficiency.type.notNull().list().notNull()).selections(languageProficiencies).build()
  )

  /**
   * viewer is nullable, so the proficiency list may be absent even when the payload is returned.
   */
  private val deleteLanguageProficiency: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type).selections(viewer).build()
  )

  /**
   * The input argument is bound to a variable named deleteLanguageProficiencyInput, not input, so
   * the operation must declare that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteLanguageProficiency", DeleteLanguageProficiencyPayload.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("deleteLanguageProficiencyInput")).build()))
      .selections(deleteLanguageProficiency)
      .build()
  )
}
