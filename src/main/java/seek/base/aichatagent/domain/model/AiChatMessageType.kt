/*
 * How a chat message's text is formatted: plain text or HTML.
 */
package seek.base.aichatagent.domain.model

enum class AiChatMessageType {
    PlainText,
    Html,
}
