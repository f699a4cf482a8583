/*
 * Maps out the paginated thread-comments query. The field seekMaxCommentsV2 takes cursor,
 * pageSize, threadId and zone and returns a connection made of edges plus page info. Each edge's
 * node is a comment whose concrete type is checked via __typename. It is either a deleted comment
 * that exposes only its id, or a SeekMaxCommentV2 read through the shared comment-detail fragment.
 * pageInfo supplies an end cursor and a has-next-page flag. Lists are declared leaf first, since
 * each is embedded by a later one while the object initializes.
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
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ISeekMaxComment
import seek.base.graphql.data.type.SeekMaxCommentConnectionResults
import seek.base.graphql.data.type.SeekMaxCommentEdge
import seek.base.graphql.data.type.SeekMaxPageInfo
import seek.base.seekmax.data.graphql.fragment.selections.CommentDetailFragmentV2Selections

public object SeekMaxThreadCommentsQuerySelections {
    /**
     * For a deleted comment, only its non-null id is read.
     */
    private val onDeletedSeekMaxComment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(ofType = GraphQLID.type)
        ).build()
    )

    /**
     * This list sits inside the SeekMaxCommentV2 branch of node. It repeats __typename and the
     * same type condition, then pulls in the comment-detail fragment's selections. Any edit to
     * CommentDetailFragmentV2Selections therefore changes what each such comment reads.
     */
    private val onSeekMaxCommentV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxCommentV2",
            possibleTypes = listOf("SeekMaxCommentV2")
        ).selections(
            selections = CommentDetailFragmentV2Selections.__root
        ).build()
    )

    /**
     * The top-level __typename decides the branch. For example, DeletedSeekMaxComment reads only
     * id, SeekMaxCommentV2 reads the nested fragment, and any other type yields only its name.
     */
    private val node: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DeletedSeekMaxComment",
            possibleTypes = listOf("DeletedSeekMaxComment")
        ).selections(
            selections = onDeletedSeekMaxComment
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxCommentV2",
            possibleTypes = listOf("SeekMaxCommentV2")
        ).selections(
            selections = onSeekMaxCommentV2
        ).build()
    )

    /**
     * node has no non-null wrapper, so an edge may arrive without a comment.
     */
    private val edges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = ISeekMaxComment.type
        ).selections(
            selections = node
        ).build()
    )

    /**
     * endCursor is a nullable Int while hasNextPage is a non-null Boolean. Code that reads the
     * cursor must cope with it being absent.
     */
    private val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "endCursor",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "hasNextPage",
            type = CompiledNotNullType(ofType = GraphQLBoolean.type)
        ).build()
    )

    /**
     * edges is a nullable list whose items are also nullable, whereas pageInfo is required. A
     * missing or empty edge list still comes with page info.
     */
    private val seekMaxCommentsV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = CompiledListType(ofType = SeekMaxCommentEdge.type)
        ).selections(
            selections = edges
        ).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = CompiledNotNullType(ofType = SeekMaxPageInfo.type)
        ).selections(
            selections = pageInfo
        ).build()
    )

    /**
     * The root connection type is nullable. Its four arguments are bound to the like-named
     * variables, so each combination of cursor, page size, thread and zone is a distinct field
     * value.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "seekMaxCommentsV2",
            type = SeekMaxCommentConnectionResults.type
        ).arguments(
            listOf(
            CompiledArgument.Builder(
                name = "cursor",
                value = CompiledVariable("cursor")
            ).build(),
            CompiledArgument.Builder(
                name = "pageSize",
                value = CompiledVariable("pageSize")
            ).build(),
            CompiledArgument.Builder(
                name = "threadId",
                value = CompiledVariable("threadId")
            ).build(),
            CompiledArgument.Builder(
                name = "zone",
                value = CompiledVariable("zone")
            ).build()
            )
        ).selections(
            selections = seekMaxCommentsV2
        ).build()
    )
}
