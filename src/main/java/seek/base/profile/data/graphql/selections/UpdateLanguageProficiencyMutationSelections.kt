package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.LanguageProficiency
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.UUID
import seek.base.graphql.data.type.UpdateLanguageProficiencyPayload

// Compiled selection sets of the update language proficiency mutation.
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ObjectPropertyName",
  "ClassName",
  "PackageDirectoryMismatch",
)
public object UpdateLanguageProficiencyMutationSelections {
  private val __name: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLID.type).build()
  )

  /**
   * Each proficiency carries a required id and a name whose text is required and whose ontologyId
   * may be null.
   */
  private val __languageProficiencies: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", OntologyStructuredData.type.notNull())
      .selections(__name)
      .build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("languageProficiencies",
        LanguageProficiency.type.notNull().list().notNull())
      .selections(__languageProficiencies)
      .build()
  )

  /**
   * The mutation reads the language proficiencies back through viewer. viewer is nullable even
   * though the payload is not, so the list may be absent after a successful call.
   */
  private val __updateLanguageProficiency: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type)
      .selections(__viewer)
      .build()
  )

  /**
   * The input variable is sent as the input argument. The payload is non-null, so a response
   * without it does not match this selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateLanguageProficiency",
        UpdateLanguageProficiencyPayload.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      ))
      .selections(__updateLanguageProficiency)
      .build()
  )
}
