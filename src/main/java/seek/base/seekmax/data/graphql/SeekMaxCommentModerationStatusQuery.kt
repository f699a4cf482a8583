/*
 * Queries the moderation result for one comment within a zone. The result is decoded by __typename
 * into a success branch with only an id, or a fail branch carrying the text flags. The variables
 * adapter writes commentId and zone, and the response adapter reads the answer into Data.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxCommentModerationStatusQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxCommentModerationStatusQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxCommentModerationStatusQuerySelections

/**
 * Where a comment stands with moderation: passed, or failed with the text flags behind it.
 */
data class SeekMaxCommentModerationStatusQuery(
    val commentId: String,
    val zone: Any,
) : Query<SeekMaxCommentModerationStatusQuery.Data> {
    /**
     * Returns the same constant for every instance.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // zone is typed Any because the document declares it as the custom scalar Zone.
        SeekMaxCommentModerationStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxCommentModerationStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxCommentModerationStatusQuerySelections.__root)
        .build()

    /**
     * Null when the server returns no status for the comment.
     */
    data class Data(
        val seekMaxCommentModerationStatus: SeekMaxCommentModerationStatus?,
    ) : Query.Data

    /**
     * The branch matching __typename is set. A type the document does not name leaves both
     * branches null, so callers need a fallback.
     */
    data class SeekMaxCommentModerationStatus(
        val __typename: String,
        val onSeekMaxModerationStatusSuccess: OnSeekMaxModerationStatusSuccess?,
        val onSeekMaxModerationStatusFail: OnSeekMaxModerationStatusFail?,
    )

    data class OnSeekMaxModerationStatusSuccess(
        val id: String,
    )

    data class OnSeekMaxModerationStatusFail(
        val id: String,
        val flags: Flags,
    )

    /**
     * text is nullable, so a failed status can arrive with no text flags. Null and an empty list
     * are distinct cases.
     */
    data class Flags(
        val text: List<Text>?,
    )

    /**
     * Category and reason are plain strings, not enums.
     */
    data class Text(
        val flagCategory: String,
        val flagReason: String,
    )

    companion object {
        const val OPERATION_ID: String = "026aaec376afc03200b1a9b2181428d7dd18b5a1a79c057a4c113c67fdca536a"

        const val OPERATION_NAME: String = "SeekMaxCommentModerationStatus"

        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxCommentModerationStatus(\$commentId: ID!, \$zone: Zone!) { seekMaxCommentModerationStatus(commentId: \$commentId, zone: \$zone) { __typename ... on SeekMaxModerationStatusSuccess { id } ... on SeekMaxModerationStatusFail { id flags { text { flagCategory flagReason } } } } }"
    }
}
