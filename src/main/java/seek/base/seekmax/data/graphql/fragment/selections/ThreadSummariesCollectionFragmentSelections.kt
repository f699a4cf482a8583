/*
 * Wraps ThreadSummaryFragmentSelections.__root in a paged connection shape, so one cached page
 * holds its thread nodes, the cursor for the next request and a total count. Data passes from
 * __root into edges, from each edge into its node, and from the node into the thread summary
 * fields through a type-conditioned fragment.
 */
package seek.base.seekmax.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxPageInfo
import seek.base.graphql.data.type.SeekMaxThread

/**
 * Selection tree of ThreadSummariesCollectionFragment: the threads of one page and the paging info.
 */
object ThreadSummariesCollectionFragmentSelections {
  /**
   * The SeekMaxThread fragment applies only when the node's __typename is SeekMaxThread, which is
   * why __typename is selected first.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "SeekMaxThread", possibleTypes = listOf("SeekMaxThread"))
      .selections(ThreadSummaryFragmentSelections.__root).build()
  )

  /**
   * node is non-null, so every edge carries a thread.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = SeekMaxThread.type.notNull()).selections(__node).build()
  )

  /**
   * A page may have no endCursor, but it always carries a non-null hasNextPage.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "endCursor", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build()
  )

  /**
   * edges is a non-null list of non-null edges, so an empty page is an empty list; totalCount is
   * also non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ObjectType.Builder(name = "SeekMaxThreadEdge").build().notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(name = "pageInfo", type = SeekMaxPageInfo.type.notNull()).selections(__pageInfo).build(),
    CompiledField.Builder(name = "totalCount", type = GraphQLInt.type.notNull()).build()
  )
}
