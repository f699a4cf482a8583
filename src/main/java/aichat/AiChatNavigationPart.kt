/*
 * A link in a chat message; its label and url may be null.
 */
package aichat

data class AiChatNavigationPart(
    val label: String?,
    val url: String?,
)
