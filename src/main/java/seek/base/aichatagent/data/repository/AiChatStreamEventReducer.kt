/*
 * Folds one server stream event at a time into a conversation state, returning a new state each
 * time. MessageStart adds a streaming assistant message, and thinking, text deltas, parts and
 * suggestions then update that message by id through the part updater. MessageComplete swaps it
 * for the server's final version. Events for an id with no message leave the messages unchanged,
 * so a message must be started before its deltas count. Error and Retract close every streaming
 * message and any open thinking.
 */
package seek.base.aichatagent.data.repository

import aichat.AiChatMessage
import aichat.AiChatPart
import aichat.AiChatThinking
import seek.base.aichatagent.data.network.model.AiChatMessageDto
import seek.base.aichatagent.data.network.model.AiChatStreamEventDto
import seek.base.aichatagent.data.network.model.AiChatSuggestionDto
import seek.base.aichatagent.domain.model.AiChatMessageRole
import seek.base.aichatagent.domain.model.AiChatStreamingMessageStatus

internal object AiChatStreamEventReducer {
    /**
     * Ready and Done change nothing. Suggestions replaces both the message's own list and the
     * conversation-level list, even with an empty list, and the conversation-level list is
     * replaced even when the message id is unknown.
     */
    fun reduce(
        state: AiChatConversationState,
        event: AiChatStreamEventDto,
    ): AiChatConversationState =
        when (event) {
            is AiChatStreamEventDto.Ready -> state
            is AiChatStreamEventDto.Done -> state
            is AiChatStreamEventDto.MessageStart -> state.startMessage(event.messageId)
            is AiChatStreamEventDto.ThinkingDelta ->
                AiChatStreamPartUpdater.updateMessage(state, event.messageId) { message ->
                    message.updateThinking(event.delta)
                }
            is AiChatStreamEventDto.ThinkingComplete ->
                AiChatStreamPartUpdater.updateMessage(state, event.messageId) { message ->
                    message.completeThinking(event.thinking)
                }
            is AiChatStreamEventDto.ContentDelta ->
                AiChatStreamPartUpdater.updateMessage(state, event.messageId) { message ->
                    val partIndex = message.nextContentDeltaPartIndex
                    // Text goes to the part at nextContentDeltaPartIndex, and that index is kept,
                    // so consecutive deltas extend one part: with [Text "Hi"] at index 0, delta "
                    // there" gives "Hi there".
                    message.copy(
                        parts =
                            AiChatStreamPartUpdater.appendTextDelta(
                                message.parts,
                                partIndex,
                                event.delta,
                            ),
                        nextContentDeltaPartIndex = partIndex,
                    )
                }
            is AiChatStreamEventDto.Part ->
                AiChatStreamPartUpdater.updateMessage(state, event.messageId) { message ->
                    val partIndex = message.parts.size
                    // Each Part lands after the existing parts. With two parts, a pills part goes
                    // to index 2 and the delta index becomes 3, while a text part would keep index
                    // 2 for later deltas.
                    val part = AiChatMessageMapper.toDomainPart(event.part)
                    val nextParts =
                        AiChatStreamPartUpdater.setMessagePart(
                            parts = message.parts,
                            index = partIndex,
                            part = part,
                        )
                    // Later text deltas extend a text part; after any other part they start a new one.
                    message.copy(
                        parts = nextParts,
                        nextContentDeltaPartIndex =
                            if (part is AiChatPart.TextPart) partIndex else nextParts.size,
                    )
                }
            is AiChatStreamEventDto.Suggestions ->
                state
                    .updateMessageSuggestions(event.messageId, event.suggestions)
                    .copy(
                        suggestions = AiChatMessageMapper.toDomainSuggestions(event.suggestions),
                    )
            is AiChatStreamEventDto.MessageComplete ->
                state.completeMessage(event.message)
            is AiChatStreamEventDto.Error,
            is AiChatStreamEventDto.Retract,
            -> AiChatStreamPartUpdater.completeStreamingMessages(state)
        }

    private fun AiChatConversationState.startMessage(messageId: String): AiChatConversationState {
        // A repeated MessageStart for a known id is ignored, so content already streamed is not
        // reset.
        if (messages.any { it.id == messageId }) return this

        return copy(
            messages =
                messages +
                    AiChatMessage(
                        id = messageId,
                        role = AiChatMessageRole.Assistant,
                        parts = emptyList(),
                        suggestions = emptyList(),
                        streamingStatus = AiChatStreamingMessageStatus.Streaming,
                        nextContentDeltaPartIndex = 0,
                    ),
        )
    }

    /**
     * Replaces the message's suggestions with the mapped list rather than merging them.
     */
    private fun AiChatConversationState.updateMessageSuggestions(
        messageId: String,
        suggestions: List<AiChatSuggestionDto>,
    ): AiChatConversationState {
        val nextSuggestions = AiChatMessageMapper.toDomainSuggestions(suggestions)
        return AiChatStreamPartUpdater.updateMessage(
            state = this,
            messageId = messageId,
        ) { message -> message.copy(suggestions = nextSuggestions) }
    }

    /**
     * The mapped DTO replaces the streamed message with the same id; a DTO matching no id adds
     * nothing. Thinking is carried over from the streamed message, and the delta index is reset to
     * 0.
     */
    private fun AiChatConversationState.completeMessage(
        dto: AiChatMessageDto,
    ): AiChatConversationState {
        val nextSuggestions = AiChatMessageMapper.toDomainSuggestions(dto.suggestions)
        val completedMessage = AiChatMessageMapper.toDomainMessage(dto)
        val nextMessages =
            messages.map { message ->
                if (message.id == dto.id) {
                    completedMessage.copy(
                        thinking = message.thinking,
                        nextContentDeltaPartIndex = 0,
                    )
                } else {
                    message
                }
            }

        // Final suggestions merge into the latest assistant message, which need not be the
        // completed one. Every message's retryId is cleared, and the conversation-level list keeps
        // its old value when the final list is empty.
        return copy(
            messages =
                nextMessages
                    .let { updatedMessages ->
                        AiChatMessageMapper.attachSuggestions(updatedMessages, nextSuggestions)
                    }.let { AiChatMessageListUpdates.clearErrors(it) },
            suggestions = nextSuggestions.takeIf { it.isNotEmpty() } ?: suggestions,
        )
    }

    /**
     * Appends the delta to any existing thinking text and marks it incomplete again: "Look" plus
     * "ing" gives "Looking".
     */
    private fun AiChatMessage.updateThinking(text: String): AiChatMessage =
        copy(
            thinking =
                AiChatThinking(
                    text = thinking?.text.orEmpty() + text,
                    isComplete = false,
                ),
        )

    /**
     * Uses the given full text in place of what the deltas built up, and marks it complete.
     */
    private fun AiChatMessage.completeThinking(text: String): AiChatMessage =
        copy(
            thinking = AiChatThinking(text = text, isComplete = true),
        )
}
