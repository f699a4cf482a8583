/*
 * Defines which fields the thread attachment-status query reads. The field
 * seekMaxThreadAttachmentStatus is looked up by id and zone and resolves to one of several status
 * types, and __typename picks the branch. A failed attachment adds a failure reason, and a
 * published one adds its url. The two branch lists are built first because the status list embeds
 * them.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ISeekMaxAttachmentStatus

public object SeekMaxThreadAttachmentStatusQuerySelections {
    /**
     * Read only when __typename is SeekMaxAttachmentFailed.
     */
    private val onSeekMaxAttachmentFailed: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "failureReason",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build()
    )

    /**
     * Read only when __typename is SeekMaxAttachmentPublished. Any other status type supplies just
     * its type name.
     */
    private val onSeekMaxAttachmentPublished: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build()
    )

    /**
     * Both fragments sit side by side, and each has a single possible type, so at most one
     * matches. For example, a response with __typename SeekMaxAttachmentPublished fills url and
     * leaves failureReason unread.
     */
    private val seekMaxThreadAttachmentStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxAttachmentFailed",
            possibleTypes = listOf("SeekMaxAttachmentFailed")
        ).selections(
            selections = onSeekMaxAttachmentFailed
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxAttachmentPublished",
            possibleTypes = listOf("SeekMaxAttachmentPublished")
        ).selections(
            selections = onSeekMaxAttachmentPublished
        ).build()
    )

    /**
     * The root type is nullable, so a missing status is allowed. The id and zone arguments are
     * taken from the operation variables of those names.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "seekMaxThreadAttachmentStatus",
            type = ISeekMaxAttachmentStatus.type
        ).arguments(
            listOf(
            CompiledArgument.Builder(
                name = "id",
                value = CompiledVariable("id")
            ).build(),
            CompiledArgument.Builder(
                name = "zone",
                value = CompiledVariable("zone")
            ).build()
            )
        ).selections(
            selections = seekMaxThreadAttachmentStatus
        ).build()
    )
}
