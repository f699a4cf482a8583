package seek.base.apply.domain.usecase

import kotlinx.coroutines.CancellationException
import seek.base.apply.domain.model.ApplySuccessModel
import seek.base.apply.domain.model.ApplySuccessRequest
import seek.base.apply.domain.model.priority.PriorityApplyVerificationInput
import seek.base.apply.domain.usecase.priority.GetPriorityApplyVerification
import seek.base.recommendations.domain.usecase.GetSimilarJobs

/**
 * What the apply success page shows for the job just applied for: the jobs similar to it (none
 * when they cannot be loaded), and the verification nudges and priority apply status for the job
 * of its priority apply request (none when they cannot be loaded).
 */
class GetApplySuccessDetails(
    private val getSimilarJobs: GetSimilarJobs,
    private val getPriorityApplyVerification: GetPriorityApplyVerification,
) {
    suspend fun execute(request: ApplySuccessRequest): ApplySuccessModel {
        val similarJobs = try {
            getSimilarJobs.execute(request.similarJobsRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val verification = try {
            getPriorityApplyVerification(request.priorityApplyRequest.jobId, PriorityApplyVerificationInput(isPriorityApplyCreditRequired = false)).value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        return ApplySuccessModel(
            advertiserDetails = null,
            profilePersonalDetails = null,
            similarJobs = similarJobs,
            verificationNudges = verification?.nudgeList.orEmpty(),
            priorityApplyVerificationStatus = verification?.status,
        )
    }
}
