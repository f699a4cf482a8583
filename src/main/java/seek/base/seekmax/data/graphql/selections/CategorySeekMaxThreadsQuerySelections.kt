/*
 * Selects the category threads query field, whose result is typed MoreSeekMaxThreadResults. Only
 * the SeekMaxThreadConnectionResults case is read into the shared thread page tree from
 * ThreadSummariesCollectionFragmentSelections.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.MoreSeekMaxThreadResults
import seek.base.seekmax.data.graphql.fragment.selections.ThreadSummariesCollectionFragmentSelections

object CategorySeekMaxThreadsQuerySelections {
  /**
   * __typename decides whether the connection fragment applies; a result of any other type yields
   * only __typename.
   */
  private val __categorySeekMaxThreads: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxThreadConnectionResults",
      possibleTypes = listOf("SeekMaxThreadConnectionResults")
    ).selections(ThreadSummariesCollectionFragmentSelections.__root).build()
  )

  /**
   * The field is nullable and keyed by four variables, so a different categoryId, cursor, pageSize
   * or zone gives a separate cache entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "categorySeekMaxThreads", type = MoreSeekMaxThreadResults.type)
      .arguments(listOf(
        CompiledArgument.Builder("categoryId", CompiledVariable("categoryId")).build(),
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(),
        CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
      )).selections(__categorySeekMaxThreads).build()
  )
}
