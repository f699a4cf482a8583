/*
 * Whether a domain chat message is still streaming or complete.
 */
package seek.base.aichatagent.domain.model

enum class AiChatStreamingMessageStatus {
    Streaming,
    Complete,
}
