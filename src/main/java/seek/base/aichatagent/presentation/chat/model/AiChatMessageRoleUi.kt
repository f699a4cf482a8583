package seek.base.aichatagent.presentation.chat.model

/**
 * Who wrote a chat message, as the chat screen shows it.
 */
enum class AiChatMessageRoleUi {
    User,
    Assistant,
}
