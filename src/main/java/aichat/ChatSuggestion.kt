/*
 * A chat suggestion: the label shown and the value it carries.
 */
package aichat

data class ChatSuggestion(
    val label: String,
    val value: String,
)
