/*
 * Models each kind of event a chat reply's stream can carry: ready, message start, thinking and
 * content deltas, parts, suggestions, the complete message, then done, error or retract. Most
 * events carry the ids of the conversation and message they apply to, so a reader can route each
 * piece to the message being built.
 */
package seek.base.aichatagent.data.network.model

import com.squareup.moshi.JsonClass

/**
 * One server-sent event of a message stream, told apart by its "type" field
 * (see [AiChatStreamEventDtoJsonAdapter]).
 */
sealed class AiChatStreamEventDto {
    data class Ready(val conversationId: String) : AiChatStreamEventDto()

    data class MessageStart(
        val conversationId: String,
        val messageId: String,
        val role: String,
    ) : AiChatStreamEventDto()

    data class ThinkingDelta(val messageId: String, val delta: String) : AiChatStreamEventDto()

    data class ThinkingComplete(val messageId: String, val thinking: String) : AiChatStreamEventDto()

    data class ContentDelta(
        val conversationId: String?,
        val messageId: String,
        val delta: String,
    ) : AiChatStreamEventDto()

    data class Part(
        val part: ChatContent,
        val conversationId: String?,
        val messageId: String,
    ) : AiChatStreamEventDto()

    data class Suggestions(
        val conversationId: String?,
        val messageId: String,
        val suggestions: List<AiChatSuggestionDto>,
    ) : AiChatStreamEventDto()

    /**
     * Only this event and Retract get generated Moshi adapters, and their type field defaults to
     * the event's wire name.
     */
    @JsonClass(generateAdapter = true)
    data class MessageComplete(
        val conversationId: String,
        val message: AiChatMessageDto,
        val type: String = "message_complete",
    ) : AiChatStreamEventDto()

    data class Done(val conversationId: String, val messageId: String?) : AiChatStreamEventDto()

    data class Error(
        val conversationId: String?,
        val messageId: String?,
        val errorCode: String?,
        val errorMessage: String,
    ) : AiChatStreamEventDto()

    @JsonClass(generateAdapter = true)
    data class Retract(
        val conversationId: String,
        val messageId: String,
        val message: String,
        val type: String = "retract",
    ) : AiChatStreamEventDto()
}
