package aichat

/**
 * One chat thread as the repository serves it: its id, its messages in order and the suggestions
 * offered for the next turn.
 */
data class AiChat(
    val threadId: String,
    val messages: List<AiChatMessage>,
    val suggestions: List<ChatSuggestion>,
)
