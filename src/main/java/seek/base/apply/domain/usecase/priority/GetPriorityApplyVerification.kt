package seek.base.apply.domain.usecase.priority

import app.result.Result2
import seek.base.apply.domain.model.priority.PriorityApplyVerification
import seek.base.apply.domain.model.priority.PriorityApplyVerificationInput
import seek.base.common.repository.Repository
import seek.base.common.repository.toMapParam

/**
 * The candidate's priority apply verification for the job of [jobId]: whether they are verified,
 * the priority applies they have left (when [PriorityApplyVerificationInput.isPriorityApplyCreditRequired])
 * and the verification nudges offered.
 */
class GetPriorityApplyVerification(
    private val priorityApplyVerificationRepository: Repository<PriorityApplyVerification>,
) {
    suspend operator fun invoke(jobId: String, input: PriorityApplyVerificationInput): Result2<PriorityApplyVerification> =
        Result2.of(
            priorityApplyVerificationRepository.get(
                mapOf("jobId" to jobId, "isPriorityApplyCreditRequired" to input.isPriorityApplyCreditRequired, "answerUris" to input.answerUris)
                    .toMapParam()
            )
        )
}
