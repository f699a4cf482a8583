package seekmaxparams

/**
 * A thread's like state for the viewer as the server holds it after a [ThreadLikedStatus] was sent.
 */
data class ThreadLikedStatusResult(
    val threadId: String,
    val isLiked: Boolean,
)
