/*
 * Provides the list-level edits the stream reducer applies to a conversation: replacing a message
 * by id, placing or extending parts at an index, and closing streaming messages. Indexes past the
 * end are first filled with empty plain-text parts, so a write at any non-negative index succeeds.
 * All functions return new lists and leave their inputs as they are.
 */
package seek.base.aichatagent.data.repository

import aichat.AiChatMessage
import aichat.AiChatPart
import seek.base.aichatagent.domain.model.AiChatMessageType
import seek.base.aichatagent.domain.model.AiChatStreamingMessageStatus

internal object AiChatStreamPartUpdater {
    /**
     * Every message with the given id is transformed; if none matches, an equal copy of the state
     * is returned.
     */
    fun updateMessage(
        state: AiChatConversationState,
        messageId: String,
        transform: (AiChatMessage) -> AiChatMessage,
    ): AiChatConversationState =
        state.copy(
            messages =
                state.messages.map { message ->
                    if (message.id == messageId) transform(message) else message
                },
        )

    fun setMessagePart(
        parts: List<AiChatPart>,
        index: Int,
        part: AiChatPart,
    ): List<AiChatPart> = replacePart(parts, index, part)

    fun appendTextDelta(
        parts: List<AiChatPart>,
        index: Int,
        delta: String,
    ): List<AiChatPart> = applyTextDelta(parts, index, delta)

    fun completeStreamingMessages(state: AiChatConversationState): AiChatConversationState =
        markPartsComplete(state)

    private fun applyTextDelta(
        parts: List<AiChatPart>,
        index: Int,
        delta: String,
    ): List<AiChatPart> {
        val next = parts.toMutableList()
        while (next.size <= index) {
            next += AiChatPart.TextPart(text = "", textType = AiChatMessageType.PlainText)
        }
        // A non-text part at the index is treated as empty and is overwritten by a text part
        // holding only the delta.
        val existingText = next[index] as? AiChatPart.TextPart
        val nextText = existingText?.text.orEmpty() + delta
        // Once a part is HTML it stays HTML. The check runs on the joined text, so a tag split
        // across deltas, "<b" then ">", is still detected.
        val nextType =
            if (existingText?.textType == AiChatMessageType.Html ||
                AiChatMessageMapper.containsHtml(nextText)
            ) {
                AiChatMessageType.Html
            } else {
                AiChatMessageType.PlainText
            }

        next[index] = AiChatPart.TextPart(text = nextText, textType = nextType)
        return next
    }

    /**
     * Incomplete thinking is closed and a streaming message marked complete. Parts are left as
     * they are.
     */
    private fun markPartsComplete(state: AiChatConversationState): AiChatConversationState =
        state.copy(
            messages =
                state.messages.map { message ->
                    val thinking = message.thinking
                    // Only Streaming becomes Complete; every other status, including null, is
                    // kept.
                    val status =
                        if (message.streamingStatus == AiChatStreamingMessageStatus.Streaming) {
                            AiChatStreamingMessageStatus.Complete
                        } else {
                            message.streamingStatus
                        }
                    if (thinking == null || thinking.isComplete) {
                        message.copy(streamingStatus = status)
                    } else {
                        message.copy(
                            thinking = thinking.copy(isComplete = true),
                            streamingStatus = status,
                        )
                    }
                },
        )

    /**
     * Example: with one part and index 3, empty text parts fill indexes 1 and 2 before the part is
     * set at 3.
     */
    private fun replacePart(
        parts: List<AiChatPart>,
        index: Int,
        part: AiChatPart,
    ): List<AiChatPart> {
        val next = parts.toMutableList()
        while (next.size <= index) {
            next += AiChatPart.TextPart(text = "", textType = AiChatMessageType.PlainText)
        }
        next[index] = part
        return next
    }
}
