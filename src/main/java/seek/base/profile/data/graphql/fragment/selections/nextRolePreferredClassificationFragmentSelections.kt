/*
 * Describes the preferred classification as an optional PreferredClassification that, when
 * present, must carry both a classification and a subClassification, each with a required Int id
 * and description.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object nextRolePreferredClassificationFragmentSelections {
  /**
   * Same shape as the subClassification list but declared apart, so each nested field owns its own
   * list.
   */
  private val __preferredClassification_classification: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  private val __preferredClassification_subClassification: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  private val __preferredClassification: List<CompiledSelection> = listOf(
    CompiledField.Builder("classification", ObjectType.Builder("Classification").build().notNull()).selections(__preferredClassification_classification).build(),
    CompiledField.Builder("subClassification", ObjectType.Builder("SubClassification").build().notNull()).selections(__preferredClassification_subClassification).build()
  )

  /**
   * If preferredClassification is null the required inner objects are not expected at all; if it
   * is present but classification or subClassification is null, the response breaks this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("preferredClassification", ObjectType.Builder("PreferredClassification").build()).selections(__preferredClassification).build()
  )
}
