package priorityverification

import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import verification.VerificationState

/**
 * The priority apply verification as the review's strong-interest option shows it: the priority
 * applies left and the date they renew.
 */
object VerificationStateMapper {
    fun toVerificationState(status: PriorityApplyVerificationStatus.Verified): VerificationState =
        VerificationState.Verified(count = status.remainingCredits, date = status.renewalDate)

    fun toVerificationState(status: PriorityApplyVerificationStatus.Unverified): VerificationState =
        VerificationState.Unverified(count = status.remainingCredits, date = status.renewalDate)
}
