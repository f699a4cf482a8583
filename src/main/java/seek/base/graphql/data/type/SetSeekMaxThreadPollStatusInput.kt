package seek.base.graphql.data.type

/**
 * A vote ([voted]) of the signed-in viewer for one option of a community thread's poll.
 */
data class SetSeekMaxThreadPollStatusInput(
    val zone: Any,
    val pollId: String,
    val optionId: String,
    val voted: Boolean,
)
