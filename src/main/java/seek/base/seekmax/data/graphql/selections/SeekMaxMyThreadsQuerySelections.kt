/*
 * Builds the Apollo selections for one page of seekMaxMyThreads, selected by the cursor, pageSize
 * and zone variables. __root holds the root field, __seekMaxMyThreads reads the page fields under
 * it, and __threads reads each thread. Each list sits above the one that uses it because object
 * properties initialize in order.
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
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxThread
import seek.base.seekmax.data.graphql.fragment.selections.ThreadSummaryFragmentSelections

/**
 * Selection tree of the seekMaxMyThreads query: the page's cursor and count, and each thread as a
 * ThreadSummaryFragment.
 */
object SeekMaxMyThreadsQuerySelections {
  /**
   * __typename is read with the SeekMaxThread fragment so each thread is checked against the type
   * condition before its summary fields are read.
   */
  private val __threads: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "SeekMaxThread", possibleTypes = listOf("SeekMaxThread"))
      .selections(ThreadSummaryFragmentSelections.__root).build()
  )

  /**
   * lastCursor and resultCount are non-null Ints, and threads is [SeekMaxThread!]!. An empty page
   * therefore still carries both numbers and an empty list.
   */
  private val __seekMaxMyThreads: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "lastCursor", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "resultCount", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "threads", type = SeekMaxThread.type.notNull().list().notNull())
      .selections(__threads).build()
  )

  /**
   * The root type is non-null here, unlike seekMaxCertificates, so a null seekMaxMyThreads does
   * not match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seekMaxMyThreads",
      type = ObjectType.Builder(name = "SeekMaxMyThreads").build().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(__seekMaxMyThreads).build()
  )
}
