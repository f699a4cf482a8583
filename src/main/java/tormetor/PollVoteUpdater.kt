/*
 * Records the user's vote on one poll option, returning a copy with updated counts and recomputed
 * percentages.
 */
package tormetor

import seek.base.common.percentage.SeekPercentage
import seek.base.seekmax.domain.model.Poll
import calremex.applyChange

/**
 * Registers a vote for [optionId] when this is the poll [pollId],
 * recalculating the percentage of every option.
 */
fun Poll.voteOnPoll(
    pollId: String,
    optionId: String
): Poll {
    // A different poll id returns this same instance untouched.
    if (this.id != pollId) return this

    // The total only changes when the chosen option exists and is not already voted by the user.
    val updatedMetric =
        if (options.any { it.id == optionId && !it.isVotedByUser }) this.voteCount.applyChange(true) else this.voteCount
    val totalCount = updatedMetric.count

    val updatedOptions =
        options.map { option ->
            val newVoteCount =
                if (option.id == optionId && !option.isVotedByUser) {
                    option.count + 1
                } else {
                    option.count
                }

            // Every option is recomputed because the total can change even when its own count does
            // not.
            val newPercentage =
                SeekPercentage.fromCounts(newVoteCount, totalCount).value

            option.copy(
                count = newVoteCount,
                percentage = newPercentage,
                isVotedByUser = (option.id == optionId && !option.isVotedByUser) || option.isVotedByUser
            )
        }

    return copy(
        voteCount = updatedMetric,
        options = updatedOptions
    )
}
