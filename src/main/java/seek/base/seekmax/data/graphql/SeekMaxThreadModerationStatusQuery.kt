/*
 * Asks for a thread's moderation result by threadId and zone. Apollo writes both variables, sends
 * the document, and reads the answer into Data through adapter(), with rootField() giving the same
 * selections for cached reads. The result splits on __typename: a success lists attachment urls, a
 * failure holds text and image flags, and any other type carries only its name.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxThreadModerationStatusQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxThreadModerationStatusQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxThreadModerationStatusQuerySelections

/**
 * Where a thread stands with moderation: passed with its attachments, or failed with the text and
 * image flags behind it.
 */
data class SeekMaxThreadModerationStatusQuery(
    val threadId: String,
    val zone: Any,
) : Query<SeekMaxThreadModerationStatusQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SeekMaxThreadModerationStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxThreadModerationStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxThreadModerationStatusQuerySelections.__root)
        .build()

    data class Data(
        val seekMaxThreadModerationStatus: SeekMaxThreadModerationStatus?,
    ) : Query.Data

    /**
     * Only the branch whose type matches __typename can be non-null; for example, __typename
     * SeekMaxModerationStatusSuccess gives a success branch and a null fail branch.
     */
    data class SeekMaxThreadModerationStatus(
        val __typename: String,
        val onSeekMaxModerationStatusSuccess: OnSeekMaxModerationStatusSuccess?,
        val onSeekMaxModerationStatusFail: OnSeekMaxModerationStatusFail?,
    )

    /**
     * attachments is nullable, so a success does not promise any urls.
     */
    data class OnSeekMaxModerationStatusSuccess(
        val attachments: List<Attachment>?,
    )

    data class Attachment(
        val url: String,
    )

    data class OnSeekMaxModerationStatusFail(
        val flags: Flags,
    )

    /**
     * text and image are each nullable and independent of each other: a failure may carry text
     * flags, image flags, both, or neither.
     */
    data class Flags(
        val text: List<Text>?,
        val image: List<Image>?,
    )

    data class Text(
        val flagCategory: String,
        val flagReason: String,
    )

    /**
     * Same fields as Text but a separate type, so text flags and image flags can't be passed for
     * one another.
     */
    data class Image(
        val flagCategory: String,
        val flagReason: String,
    )

    companion object {
        const val OPERATION_ID: String = "f476d7fa3f84fad87b27ab3f8dcae0703cd3c485e05ec8967750d19e1e204bc9"

        const val OPERATION_NAME: String = "SeekMaxThreadModerationStatus"

        /**
         * threadId is declared ID! and bound to the field's threadId argument; the backslash
         * before each dollar sign stops Kotlin templating, so the literal dollar sign reaches the
         * server.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxThreadModerationStatus(\$threadId: ID!, \$zone: Zone!) { seekMaxThreadModerationStatus(threadId: \$threadId, zone: \$zone) { __typename ... on SeekMaxModerationStatusSuccess { attachments { url } } ... on SeekMaxModerationStatusFail { flags { text { flagCategory flagReason } image { flagCategory flagReason } } } } }"
    }
}
