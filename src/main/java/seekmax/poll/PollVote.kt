package seekmax.poll

/**
 * The viewer's vote ([voted]) for an option of a community thread's poll.
 */
data class PollVote(
    val pollId: String,
    val optionId: String,
    val voted: Boolean,
)
