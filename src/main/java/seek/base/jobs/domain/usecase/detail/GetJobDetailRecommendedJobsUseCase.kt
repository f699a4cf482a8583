/*
 * Fetches the recommendations for a job in the app's locale on the Seek dispatcher, then maps each
 * one to a job card.
 */
package seek.base.jobs.domain.usecase.detail

import jobdetail.action.toJobCard
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.jobs.data.repository.JobDetailRepository
import seek.base.jobs.domain.model.JobCardDomainModel

/**
 * The jobs recommended under a job ad, as job cards.
 */
class GetJobDetailRecommendedJobsUseCase(
    private val jobDetailRepository: JobDetailRepository,
    private val getAppLocale: GetAppLocale,
) {
    suspend operator fun invoke(jobId: Int): List<JobCardDomainModel> = withSeekDispatcher {
        // The cards keep the repository's order, and an empty recommendation list gives no cards.
        jobDetailRepository.getRecommendedJobs(jobId, getAppLocale()).recommendedJobs.map { it.toJobCard() }
    }
}
