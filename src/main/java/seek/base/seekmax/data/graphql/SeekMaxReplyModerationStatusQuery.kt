/*
 * Asks the server for one reply's moderation result in a zone. Apollo writes replyId and zone
 * through serializeVariables, sends OPERATION_DOCUMENT or its OPERATION_ID, and reads the JSON
 * answer into Data through adapter(); rootField() gives the same selections for cached reads. Only
 * a failure carries detail here, as text flags; any other result type comes back as its type name
 * alone.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxReplyModerationStatusQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxReplyModerationStatusQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxReplyModerationStatusQuerySelections

/**
 * Where a reply stands with moderation: its status type, and the text flags behind a failure.
 */
data class SeekMaxReplyModerationStatusQuery(
    val replyId: String,
    val zone: Any,
) : Query<SeekMaxReplyModerationStatusQuery.Data> {
    /**
     * Fixed id for OPERATION_DOCUMENT; the two must be changed together whenever the query text
     * changes.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document declares replyId as ID! and zone as Zone!, so neither may be left out; zone is
     * typed Any and is written with the customScalarAdapters passed in.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SeekMaxReplyModerationStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxReplyModerationStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxReplyModerationStatusQuerySelections.__root)
        .build()

    /**
     * Nullable, so a null status parses without error and callers must handle it.
     */
    data class Data(
        val seekMaxReplyModerationStatus: SeekMaxReplyModerationStatus?,
    ) : Query.Data

    /**
     * onSeekMaxModerationStatusFail is filled only when __typename is SeekMaxModerationStatusFail;
     * for any other type name it is null and the type name is all that is known.
     */
    data class SeekMaxReplyModerationStatus(
        val __typename: String,
        val onSeekMaxModerationStatusFail: OnSeekMaxModerationStatusFail?,
    )

    data class OnSeekMaxModerationStatusFail(
        val flags: Flags,
    )

    /**
     * text is nullable, so even a failed reply may arrive with no text flags.
     */
    data class Flags(
        val text: List<Text>?,
    )

    data class Text(
        val flagCategory: String,
        val flagReason: String,
    )

    companion object {
        const val OPERATION_ID: String = "73a20c7f195f067368a30f146e5c1b1f682ccf3f7d26080974cabfeb55e0b321"

        const val OPERATION_NAME: String = "SeekMaxReplyModerationStatus"

        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxReplyModerationStatus(\$replyId: ID!, \$zone: Zone!) { seekMaxReplyModerationStatus(replyId: \$replyId, zone: \$zone) { __typename ... on SeekMaxModerationStatusFail { flags { text { flagCategory flagReason } } } } }"
    }
}
