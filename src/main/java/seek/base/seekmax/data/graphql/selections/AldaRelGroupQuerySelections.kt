/*
 * Describes, as a tree of Apollo compiled selections, which fields the aldaRelGroup query reads
 * for one group chosen by groupId, locale and zone. Each private list is one level of that tree
 * and is passed to the builder of the level above, ending in __root. A group resolves to either
 * AldaRelGroupLocal or AldaRelGroupTopic, and each branch pulls in its own shared detail fragment
 * selections. Kotlin initialises an object's properties from top to bottom, so each list must be
 * declared before any list that uses it, or the parent would capture null.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.IAldaRelGroup
import seek.base.seekmax.data.graphql.fragment.selections.SeekMaxCategoryGroupDetailLocalFragmentSelections
import seek.base.seekmax.data.graphql.fragment.selections.SeekMaxCategoryGroupDetailTopicFragmentSelections

public object AldaRelGroupQuerySelections {
  /**
   * The named Local detail fragment is spread again under the same type condition, so its fields
   * apply only when __typename is AldaRelGroupLocal.
   */
  private val __onAldaRelGroupLocal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupLocal",
      possibleTypes = listOf("AldaRelGroupLocal")
    ).selections(SeekMaxCategoryGroupDetailLocalFragmentSelections.__root).build()
  )

  /**
   * This branch has the same shape as the Local one, but for AldaRelGroupTopic and its
   * detail fragment.
   */
  private val __onAldaRelGroupTopic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupTopic",
      possibleTypes = listOf("AldaRelGroupTopic")
    ).selections(SeekMaxCategoryGroupDetailTopicFragmentSelections.__root).build()
  )

  /**
   * These are the selections on the group itself. Selecting __typename here lets a response object
   * match exactly one of the two type conditions, and any other type brings back only __typename.
   */
  private val __aldaRelGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupLocal",
      possibleTypes = listOf("AldaRelGroupLocal")
    ).selections(__onAldaRelGroupLocal).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupTopic",
      possibleTypes = listOf("AldaRelGroupTopic")
    ).selections(__onAldaRelGroupTopic).build()
  )

  /**
   * This is the single root field. Each CompiledVariable is filled from the operation's variables
   * at run time, so fetching groupId a and then groupId b gives two separately keyed results. The
   * field type is nullable, so a response may hold null here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aldaRelGroup",
      type = IAldaRelGroup.type
    ).arguments(listOf(
      CompiledArgument.Builder("groupId", CompiledVariable("groupId")).build(),
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(__aldaRelGroup).build()
  )
}
