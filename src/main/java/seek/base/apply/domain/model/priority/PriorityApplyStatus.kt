/*
 * Four-case sealed status: two singleton objects carry no data, while Marked holds a nullable
 * formatted date string and Pending a SeekDateTime.
 */
package seek.base.apply.domain.model.priority

import seek.base.common.time.SeekDateTime

sealed class PriorityApplyStatus {
    data class Marked(
        val updatedAtFormattedDate: String?
    ) : PriorityApplyStatus()
    data object NotEligible : PriorityApplyStatus()
    data object NotMarked : PriorityApplyStatus()
    data class Pending(
        val updatedAt: SeekDateTime
    ) : PriorityApplyStatus()
}
