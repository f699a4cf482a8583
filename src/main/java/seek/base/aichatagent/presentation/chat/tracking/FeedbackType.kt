/*
 * Feedback kinds whose value strings become the action property of feedback events.
 */
package seek.base.aichatagent.presentation.chat.tracking

enum class FeedbackType(val value: String) {
    LIKE("LIKE"),
    DISLIKE("DISLIKE"),
    COPY("COPY")
}
