/*
 * Pairs an application request id with an optional priority apply verification status for an
 * update.
 */
package seek.base.apply.domain.model.appliedjobs

import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus

data class UpdatePriorityApplyInput(
  val applicationRequestId: String,
  val priorityApplyVerificationStatus: PriorityApplyVerificationStatus?
)
