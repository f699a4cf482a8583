/*
 * Lays out the selection tree for the reply moderation-status query. The field
 * seekMaxReplyModerationStatus is looked up by replyId and zone and returns a status whose
 * concrete type is told apart by __typename. Only the failing status carries further data: a flags
 * object holding a list of text flags, each with a category and a reason. Lists are built from the
 * leaves upward (text, flags, the fail branch, the status, the root), because each one embeds the
 * list declared above it.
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
import seek.base.graphql.data.type.SeekMaxModerationFlagText
import seek.base.graphql.data.type.SeekMaxModerationFlags

public object SeekMaxReplyModerationStatusQuerySelections {
    /**
     * Each text flag yields two non-null strings, a category and a reason.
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
     * The text list itself is nullable, though any item in it is non-null. A fail status may
     * therefore return text as null or as an empty list, and readers must handle both.
     */
    private val flags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = CompiledListType(ofType =
                CompiledNotNullType(ofType = SeekMaxModerationFlagText.type))
        ).selections(
            selections = text
        ).build()
    )

    private val onSeekMaxModerationStatusFail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "flags",
            type = CompiledNotNullType(ofType = SeekMaxModerationFlags.type)
        ).selections(
            selections = flags
        ).build()
    )

    /**
     * For a status of any type other than SeekMaxModerationStatusFail, only __typename is read. A
     * fail status also gets its flags.
     */
    private val seekMaxReplyModerationStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SeekMaxModerationStatusFail",
            possibleTypes = listOf("SeekMaxModerationStatusFail")
        ).selections(
            selections = onSeekMaxModerationStatusFail
        ).build()
    )

    /**
     * The root field type has no non-null wrapper, so the whole status may come back null. The two
     * arguments take their values from the replyId and zone variables.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "seekMaxReplyModerationStatus",
            type = ISeekMaxModerationStatus.type
        ).arguments(
            listOf(
            CompiledArgument.Builder(
                name = "replyId",
                value = CompiledVariable("replyId")
            ).build(),
            CompiledArgument.Builder(
                name = "zone",
                value = CompiledVariable("zone")
            ).build()
            )
        ).selections(
            selections = seekMaxReplyModerationStatus
        ).build()
    )
}
