package seek.base.apply.domain.usecase

import kotlinx.coroutines.CancellationException
import seek.base.apply.domain.model.ApplySuccessModel
import seek.base.apply.domain.model.ApplySuccessRequest
import seek.base.recommendations.domain.usecase.GetSimilarJobs

/**
 * What the apply success page shows for the job just applied for: the jobs similar to it (none
 * when they cannot be loaded).
 */
class GetApplySuccessDetails(
    private val getSimilarJobs: GetSimilarJobs,
) {
    suspend fun execute(request: ApplySuccessRequest): ApplySuccessModel {
        val similarJobs = try {
            getSimilarJobs.execute(request.similarJobsRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        return ApplySuccessModel(
            advertiserDetails = null,
            profilePersonalDetails = null,
            similarJobs = similarJobs,
            priorityApplyVerificationStatus = null,
        )
    }
}
