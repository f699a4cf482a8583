/*
 * Looks up a job's application requirements in a repository keyed by the job's numeric id.
 */
package seek.base.apply.domain.usecase

import seek.base.apply.domain.model.JobApplicationDetails
import seek.base.common.repository.Repository
import seek.base.common.repository.toIntParam

/**
 * What the application of a job asks for.
 */
class GetJobApplicationDetails(
    private val jobApplicationProcessRepository: Repository<JobApplicationDetails>,
) {
    /**
     * The id goes to the repository as an int parameter; nothing is caught here, so any failure of
     * get reaches the caller.
     */
    suspend operator fun invoke(jobId: Int): JobApplicationDetails = jobApplicationProcessRepository.get(jobId.toIntParam())
}
