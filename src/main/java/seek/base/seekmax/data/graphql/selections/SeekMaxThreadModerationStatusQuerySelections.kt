/*
 * Builds the selection tree for the thread moderation-status query. The field
 * seekMaxThreadModerationStatus is looked up by threadId and zone and returns a status whose
 * __typename selects one of two branches. A success status lists image attachments by url. A fail
 * status returns flags split into text and image lists, with each flag giving a category and a
 * reason. Leaf lists come first and are embedded upward into the branches, the status and the
 * root, so they must stay declared ahead of their users for the object to set them in time.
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
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ISeekMaxModerationStatus
import seek.base.graphql.data.type.SeekMaxImageAttachment
import seek.base.graphql.data.type.SeekMaxModerationFlagImage
import seek.base.graphql.data.type.SeekMaxModerationFlagText
import seek.base.graphql.data.type.SeekMaxModerationFlags

public object SeekMaxThreadModerationStatusQuerySelections {
    /**
     * Each attachment contributes only its required url.
     */
    private val attachments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build()
    )

    /**
     * Read only for SeekMaxModerationStatusSuccess. The attachments list may be null but holds no
     * null items.
     */
    private val onSeekMaxModerationStatusSuccess: List<CompiledSelection> =
        listOf(
        CompiledField.Builder(
            name = "attachments",
            type = CompiledListType(ofType =
                CompiledNotNullType(ofType = SeekMaxImageAttachment.type))
        ).selections(
            selections = attachments
        ).build()
    )

    /**
     * These are the two required fields read for each text flag.
     */
    private val text: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "flagCategory",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "flagReason",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build()
    )

    /**
     * This holds the same two fields as text but is kept as its own list and attached under image.
     * Either list can change without affecting the other.
     */
    private val image: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "flagCategory",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "flagReason",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build()
    )

    /**
     * Both flag lists are nullable, with non-null items. For example, a fail status can return
     * image with one entry while text is null or empty, so readers must check each list
     * separately.
     */
    private val flags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = CompiledListType(ofType =
                CompiledNotNullType(ofType = SeekMaxModerationFlagText.type))
        ).selections(
            selections = text
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = CompiledListType(ofType =
                CompiledNotNullType(ofType = SeekMaxModerationFlagImage.type))
        ).selections(
            selections = image
        ).build()
    )

    /**
     * Read only for SeekMaxModerationStatusFail, where flags is required.
     */
    private val onSeekMaxModerationStatusFail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "flags",
            type = CompiledNotNullType(ofType = SeekMaxModerationFlags.type)
        ).selections(
            selections = flags
        ).build()
    )

    /**
     * __typename is read for every status. A type that matches neither condition yields only its
     * name, with no attachments or flags.
     */
    private val seekMaxThreadModerationStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxModerationStatusSuccess",
            possibleTypes = listOf("SeekMaxModerationStatusSuccess")
        ).selections(
            selections = onSeekMaxModerationStatusSuccess
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxModerationStatusFail",
            possibleTypes = listOf("SeekMaxModerationStatusFail")
        ).selections(
            selections = onSeekMaxModerationStatusFail
        ).build()
    )

    /**
     * The root type is nullable, so no status may be returned. threadId and zone come from the
     * operation variables of the same names.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "seekMaxThreadModerationStatus",
            type = ISeekMaxModerationStatus.type
        ).arguments(
            listOf(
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
            selections = seekMaxThreadModerationStatus
        ).build()
    )
}
