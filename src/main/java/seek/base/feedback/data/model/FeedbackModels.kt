package seek.base.feedback.data.model

/**
 * The anonymous feedback sent: a reply address, the message and the device.
 */
internal data class FeedbackInput(
    val email: String,
    val message: String,
    val device: String?,
)

/**
 * The signed-in feedback sent: the message and the device; the account gives who sent it.
 */
internal data class FeedbackLoggedInInput(
    val message: String,
    val device: String?,
)
