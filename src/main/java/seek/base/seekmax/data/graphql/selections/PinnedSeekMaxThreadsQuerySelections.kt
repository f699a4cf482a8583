/*
 * Describes for Apollo the shape of the pinnedSeekMaxThreads response. It is one root field taking
 * the zone and maxSize variables. Each item is read through ThreadSummaryFragmentSelections when
 * its __typename is SeekMaxThread.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxThread
import seek.base.seekmax.data.graphql.fragment.selections.ThreadSummaryFragmentSelections

public object PinnedSeekMaxThreadsQuerySelections {
  /**
   * This is the per-item sub-selection. It must stay above __root, since object properties
   * initialize top to bottom and __root would otherwise capture null.
   */
  private val __pinnedSeekMaxThreads: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxThread",
      possibleTypes = listOf("SeekMaxThread")
    ).selections(ThreadSummaryFragmentSelections.__root).build()
  )

  /**
   * The type reads inside out as [SeekMaxThread!]!. An empty list is valid, but a null list or a
   * null entry does not match.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pinnedSeekMaxThreads",
      type = SeekMaxThread.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build(),
        CompiledArgument.Builder(
          name = "maxSize",
          value = CompiledVariable("maxSize")
        ).build()
      )).selections(__pinnedSeekMaxThreads).build()
  )
}
