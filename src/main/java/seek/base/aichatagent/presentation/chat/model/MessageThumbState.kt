/*
 * The two thumb ratings a chat message can hold: up or down.
 */
package seek.base.aichatagent.presentation.chat.model

enum class MessageThumbState {
    ThumbUp,
    ThumbDown
}
