/*
 * Builds the selection tree for the thread-comments query: __root reads the nullable
 * seekMaxCommentsV2 object, whose edges lead to node objects and whose pageInfo and totalCount
 * describe the page. Each level's list is passed into its parent's selections, so the child lists
 * must be set before __root, which Kotlin's top-to-bottom initialisation of the object's
 * properties gives.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object SeekMaxThreadCommentsV2QuerySelections {
  private val __onSeekMaxCommentV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  private val __onDeletedSeekMaxComment: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("endCursor", GraphQLInt.type).build(),
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
  )

  private val __edge: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", ObjectType.Builder("Node").build()).selections(__node).build()
  )

  private val __seekMaxCommentsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", ObjectType.Builder("Edge").build()).selections(__edge).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("seekMaxCommentsV2", ObjectType.Builder("SeekMaxCommentsV2").build()).selections(__seekMaxCommentsV2).build()
  )
}
