/*
 * Immutable snapshot of one chat thread: its id, its ordered messages and the conversation-level
 * suggestions.
 */
package seek.base.aichatagent.data.repository

import aichat.AiChatMessage
import aichat.ChatSuggestion

internal data class AiChatConversationState(
    val threadId: String,
    val messages: List<AiChatMessage>,
    val suggestions: List<ChatSuggestion>,
)
