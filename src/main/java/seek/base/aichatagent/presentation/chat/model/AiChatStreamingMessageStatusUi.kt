package seek.base.aichatagent.presentation.chat.model

/**
 * Whether an assistant message is still arriving or complete, as the chat screen shows it.
 */
enum class AiChatStreamingMessageStatusUi {
    Streaming,
    Complete,
}
