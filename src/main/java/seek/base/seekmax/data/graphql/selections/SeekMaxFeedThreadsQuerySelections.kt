/*
 * Describes, as Apollo compiled selections, which fields the seekMaxFeedThreads query reads. The
 * selections nest from the root field down through edges, node and content to a thread summary
 * fragment. The root field passes the cursor, pageSize and zone variables as arguments. Each
 * level's selections are attached to the field one level up. The properties are declared leaf
 * first because Kotlin initialises object properties in textual order, so each list already exists
 * when the next one refers to it. Moving __root above the others would make it capture null.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxThread
import seek.base.graphql.data.type.SeekMaxThreadFeed
import seek.base.graphql.data.type.SeekMaxThreadFeedEdge
import seek.base.graphql.data.type.SeekMaxThreadFeedResults
import seek.base.seekmax.data.graphql.fragment.selections.ThreadSummaryFragmentSelections

object SeekMaxFeedThreadsQuerySelections {

    /**
     * Selects __typename alongside the fragment so a content object can be matched against the
     * SeekMaxThread type condition before the summary fields are read.
     */
    private val __content: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SeekMaxThread",
                    possibleTypes = listOf(
                            "SeekMaxThread"
                    )
            ).selections(ThreadSummaryFragmentSelections.__root).build()
    )

    private val __node: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "content",
                    type = SeekMaxThread.type.notNull()
            ).selections(__content).build()
    )

    private val __edges: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "node",
                    type = SeekMaxThreadFeed.type.notNull()
            ).selections(__node).build()
    )

    /**
     * Neither the edges list nor its elements are marked non-null, so a missing or null edge is
     * allowed here.
     */
    private val __seekMaxFeedThreads: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "edges",
                    type = SeekMaxThreadFeedEdge.type.list()
            ).selections(__edges).build()
    )

    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "seekMaxFeedThreads",
                    type = SeekMaxThreadFeedResults.type
            ).arguments(listOf(
                    CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
                    CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(),
                    CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
            )).selections(__seekMaxFeedThreads).build()
    )
}
