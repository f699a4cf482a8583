/*
 * Who wrote a domain chat message: the user or the assistant.
 */
package seek.base.aichatagent.domain.model

enum class AiChatMessageRole {
    User,
    Assistant,
}
