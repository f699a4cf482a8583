/*
 * Describes, as a tree of Apollo compiled selections, which fields the replies query reads. The
 * single root field seekMaxReplies takes four variables and returns a result holding a reply list,
 * resultCount and lastCursor. Each reply is read through the shared reply fragment's selections,
 * guarded by its __typename. The inner lists are declared above the lists that embed them, because
 * the object's properties are set top to bottom and __root needs the others to be built already.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxReply
import seek.base.graphql.data.type.SeekMaxReplyResults
import seek.base.seekmax.data.graphql.fragment.selections.SeekMaxReplyFragmentSelections

public object SeekMaxRepliesQuerySelections {
    /**
     * Each reply reads __typename first, so the fragment on SeekMaxReply applies only when the
     * returned type name matches. The reply's own fields come from
     * SeekMaxReplyFragmentSelections.__root, so any edit to that fragment changes what is read
     * here.
     */
    private val replies: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxReply",
            possibleTypes = listOf("SeekMaxReply")
        ).selections(
            selections = SeekMaxReplyFragmentSelections.__root
        ).build()
    )

    /**
     * The type wrappers record that all three fields are declared non-null. For replies, both the
     * list and every item in it are non-null.
     */
    private val seekMaxReplies: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "replies",
            type = CompiledNotNullType(ofType = CompiledListType(ofType =
                CompiledNotNullType(ofType = SeekMaxReply.type)))
        ).selections(
            selections = replies
        ).build(),
        CompiledField.Builder(
            name = "resultCount",
            type = CompiledNotNullType(ofType = GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "lastCursor",
            type = CompiledNotNullType(ofType = GraphQLInt.type)
        ).build()
    )

    /**
     * Each argument is bound to the operation variable of the same name, so its value is filled in
     * per request. Because arguments are part of a field's identity, two requests that differ only
     * in cursor are stored as two separate seekMaxReplies values.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "seekMaxReplies",
            type = CompiledNotNullType(ofType = SeekMaxReplyResults.type)
        ).arguments(
            listOf(
            CompiledArgument.Builder(
                name = "commentId",
                value = CompiledVariable("commentId")
            ).build(),
            CompiledArgument.Builder(
                name = "cursor",
                value = CompiledVariable("cursor")
            ).build(),
            CompiledArgument.Builder(
                name = "pageSize",
                value = CompiledVariable("pageSize")
            ).build(),
            CompiledArgument.Builder(
                name = "zone",
                value = CompiledVariable("zone")
            ).build()
            )
        ).selections(
            selections = seekMaxReplies
        ).build()
    )
}
