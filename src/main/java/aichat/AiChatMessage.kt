package aichat

import seek.base.aichatagent.domain.model.AiChatMessageRole
import seek.base.aichatagent.domain.model.AiChatStreamingMessageStatus

/**
 * A chat message. [streamingStatus] is null for user messages; [retryId] is set on a user message
 * whose send failed; [nextContentDeltaPartIndex] is the part a streamed text delta extends.
 */
data class AiChatMessage(
    val id: String,
    val role: AiChatMessageRole,
    val parts: List<AiChatPart>,
    val suggestions: List<ChatSuggestion>,
    val streamingStatus: AiChatStreamingMessageStatus? = null,
    val thinking: AiChatThinking? = null,
    val retryId: String? = null,
    val nextContentDeltaPartIndex: Int = 0,
)
