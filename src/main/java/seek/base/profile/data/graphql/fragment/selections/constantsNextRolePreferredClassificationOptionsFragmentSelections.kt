/*
 * Describes a two-level tree of classification options. The root field is a non-null list of
 * non-null Classification items. Each item has an Int id, a description and its own non-null list
 * of SubClassification items.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object constantsNextRolePreferredClassificationOptionsFragmentSelections {
  /**
   * Built before __preferredClassificationOptions because that list refers to it during object
   * initialisation.
   */
  private val __preferredClassificationOptions_subClassifications: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  /**
   * Sub-classifications repeat only id and description and have no further nesting, so the tree is
   * exactly two levels deep.
   */
  private val __preferredClassificationOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("subClassifications", ObjectType.Builder("SubClassification").build().notNull().list().notNull()).selections(__preferredClassificationOptions_subClassifications).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("preferredClassificationOptions", ObjectType.Builder("Classification").build().notNull().list().notNull()).selections(__preferredClassificationOptions).build()
  )
}
