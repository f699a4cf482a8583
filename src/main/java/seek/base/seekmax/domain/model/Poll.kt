/*
 * A poll's ended flag, vote total, end label, options and vote limit.
 */
package seek.base.seekmax.domain.model

data class Poll(
    val id: String,
    val ended: Boolean,
    val voteCount: CalreMex,
    val endDateLabel: String,
    val options: List<Option>,
    val maxVotes: Int,
)
