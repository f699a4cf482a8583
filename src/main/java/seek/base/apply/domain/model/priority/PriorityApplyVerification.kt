/*
 * Pairs a nullable verification status with a list of verification nudges.
 */
package seek.base.apply.domain.model.priority

import seek.base.apply.domain.model.VerificationNudge

data class PriorityApplyVerification(
    val status: PriorityApplyVerificationStatus?,
    val nudgeList: List<VerificationNudge>
)
