/*
 * Builds the Apollo selections for a paged module feed taking the cursor, pageSize and zone
 * variables. The path runs from the root to edges, then each edge's node, then the node's content,
 * then the shared module summary fields. Each private list is the sub-selection of the field it is
 * named after. It is declared before the list that uses it, since object properties initialize top
 * to bottom.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.seekmax.data.graphql.fragment.selections.ModuleSummaryFragmentSelections

/**
 * Selection tree of the seekMaxFeedModules query: edges, nodes, and each node's content as a
 * ModuleSummaryFragment.
 */
object SeekMaxFeedModulesQuerySelections {
  /**
   * This is read on each content object. The fragment's fields apply only when __typename is
   * SeekMaxModule.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SeekMaxModule", listOf("SeekMaxModule"))
      .selections(ModuleSummaryFragmentSelections.__root).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("content", ObjectType.Builder("SeekMaxModule").build().notNull())
      .selections(__content).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", ObjectType.Builder("SeekMaxModuleFeed").build().notNull())
      .selections(__node).build()
  )

  /**
   * edges is a nullable list of nullable entries, so a null list and null edges both match. Inside
   * a present edge, node and content are non-null.
   */
  private val __seekMaxFeedModules: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", ObjectType.Builder("SeekMaxModuleFeedEdge").build().list())
      .selections(__edges).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("seekMaxFeedModules", ObjectType.Builder("SeekMaxModuleFeedResults").build())
      .arguments(listOf(
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(),
        CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
      )).selections(__seekMaxFeedModules).build()
  )
}
