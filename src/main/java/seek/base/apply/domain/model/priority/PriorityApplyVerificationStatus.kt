/*
 * Three-case sealed verification result: an Error singleton carrying nothing, or credit counts
 * with an optional renewal date, where only Unverified adds a non-null verification CTA URL.
 */
package seek.base.apply.domain.model.priority

sealed class PriorityApplyVerificationStatus {
    data object Error : PriorityApplyVerificationStatus()
    data class Unverified(
        val remainingCredits: Int,
        val totalCredits: Int,
        val renewalDate: String?,
        val verificationCtaUrl: String
    ) : PriorityApplyVerificationStatus()
    data class Verified(
        val remainingCredits: Int,
        val totalCredits: Int,
        val renewalDate: String?
    ) : PriorityApplyVerificationStatus()
}
