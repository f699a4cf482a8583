package feedback

/**
 * A piece of feedback to send: the sender's email, their message and the device it was written
 * on. Signed in ([isLoggedIn]) it goes with the account, and the email is not sent.
 */
data class FeedbackChange(
    val email: String,
    val message: String,
    val device: String?,
    val isLoggedIn: Boolean,
)
