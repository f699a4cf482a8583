/*
 * A message's thinking text, with a flag for whether it has finished.
 */
package aichat

data class AiChatThinking(
    val text: String,
    val isComplete: Boolean,
)
