/*
 * Selects, from the deleteLanguageProficiency payload, the viewer's languageProficiencies. Each
 * entry has an id and a name holding text and an optional ontologyId. The object types are built
 * inline by name through ObjectType.Builder rather than taken from shared type declarations.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object DeleteLanguageProficiencyMutationSelections {
  /**
   * Each private list is named by its path from the mutation field, so its name shows where it
   * nests in the tree below __root.
   */
  private val __deleteLanguageProficiency_viewer_languageProficiencies_name: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLString.type).build()
  )

  private val __deleteLanguageProficiency_viewer_languageProficiencies: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__deleteLanguageProficiency_viewer_languageProficiencies_name).build()
  )

  private val __deleteLanguageProficiency_viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("languageProficiencies", ObjectType.Builder("LanguageProficiency").build().notNull().list().notNull()).selections(__deleteLanguageProficiency_viewer_languageProficiencies).build()
  )

  /**
   * viewer is nullable while the payload itself is required, so a response may carry the payload
   * with no viewer.
   */
  private val __deleteLanguageProficiency: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ObjectType.Builder("Candidate").build()).selections(__deleteLanguageProficiency_viewer).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteLanguageProficiency", ObjectType.Builder("DeleteLanguageProficiencyPayload").build().notNull()).selections(__deleteLanguageProficiency).build()
  )
}
