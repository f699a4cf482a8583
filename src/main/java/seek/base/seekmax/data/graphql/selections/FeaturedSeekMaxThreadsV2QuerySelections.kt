/*
 * Selects featured SeekMax threads for a zone and applies ThreadSummaryFragmentSelections to each
 * thread whose __typename is SeekMaxThread.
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

public object FeaturedSeekMaxThreadsV2QuerySelections {
  /**
   * __typename is read for every entry, and the thread fragment's fields apply only when it equals
   * "SeekMaxThread".
   */
  private val __featuredSeekMaxThreadsV2: List<CompiledSelection> = listOf(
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
   * The type is a list with no non-null markers, so both the list and any entry in it may be null;
   * for example, a response of [thread, null] matches this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featuredSeekMaxThreadsV2",
      type = SeekMaxThread.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )).selections(__featuredSeekMaxThreadsV2).build()
  )
}
