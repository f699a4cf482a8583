/*
 * Lists the fields of a local category group as the Apollo cache reads them: two ids, a name, a
 * member count with its label, and a description. It matches the topic variant except that its
 * last field is description rather than categoryCode.
 */
package seek.base.seekmax.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CalreMex
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object SeekMaxCategoryGroupDetailLocalFragmentSelections {
  /**
   * memberCount selects both a numeric count and a display label, each typed non-null.
   */
  private val __memberCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All five fields are typed non-null and take no arguments, so their cache entries do not vary
   * with query variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberCount",
      type = CalreMex.type.notNull()
    ).selections(__memberCount).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
