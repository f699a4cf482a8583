/*
 * Describes the workTypeTaxonomyOptions selection as a non-null list of non-null WorkType items.
 * Each item has a non-null Int id and a non-null string description.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object constantsNextRoleWorkTypeOptionsFragmentSelections {
  private val __workTypeTaxonomyOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  /**
   * The id here is GraphQLInt, unlike availability options, whose id is a string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("workTypeTaxonomyOptions", ObjectType.Builder("WorkType").build().notNull().list().notNull()).selections(__workTypeTaxonomyOptions).build()
  )
}
