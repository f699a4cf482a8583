/*
 * Bundles the data the strong interest mapping reads after an application. Every field except the
 * nudge list is nullable.
 */
package seek.base.apply.domain.model

import seek.base.apply.domain.model.priority.PriorityApplyVerificationStatus
import seek.base.profile.domain.model.personaldetails.ProfilePersonalDetails
import seek.base.recommendations.domain.model.SimilarJobs

data class ApplySuccessModel(
  val advertiserDetails: AdvertiserDetails?,
  val profilePersonalDetails: ProfilePersonalDetails?,
  val similarJobs: SimilarJobs?,
  val verificationNudges: List<VerificationNudge> = emptyList(),
  val priorityApplyVerificationStatus: PriorityApplyVerificationStatus?,
)
