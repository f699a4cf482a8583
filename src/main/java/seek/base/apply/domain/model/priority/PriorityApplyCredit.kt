/*
 * Two-case sealed model of a priority apply credit balance; both cases hold identical remaining,
 * total and optional renewal-date fields.
 */
package seek.base.apply.domain.model.priority

sealed class PriorityApplyCredit {
    data class Pending(
        val remainingCredits: Int,
        val totalCredits: Int,
        val renewalDate: String?,
    ) : PriorityApplyCredit()

    data class Prioritized(
        val remainingCredits: Int,
        val totalCredits: Int,
        val renewalDate: String?,
    ) : PriorityApplyCredit()
}
