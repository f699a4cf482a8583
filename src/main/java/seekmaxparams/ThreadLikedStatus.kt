package seekmaxparams

/**
 * A like ([isLiked] true) or unlike of a community thread by the viewer.
 */
data class ThreadLikedStatus(
    val threadId: String,
    val isLiked: Boolean,
)
