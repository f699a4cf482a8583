package seek.base.seekmax.domain.model

/**
 * One answer of a poll, with its vote count and share of the votes.
 */
data class Option(
    val id: String,
    val title: String,
    val count: Int,
    val percentage: Int,
    val isVotedByUser: Boolean,
)
