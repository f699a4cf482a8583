package seek.base.jobs.domain.usecase.detail

import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.jobs.data.repository.JobDetailRepository
import seek.base.jobs.domain.model.JobCardDomainModel

/**
 * The job shown on the job detail screen, in the app's language.
 */
class GetJobDetailUseCase(
    private val jobDetailRepository: JobDetailRepository,
    private val getAppLocale: GetAppLocale,
) {
    suspend operator fun invoke(jobId: Int): JobCardDomainModel = withSeekDispatcher {
        jobDetailRepository.getJob(jobId, getAppLocale().languageTag)
    }
}
