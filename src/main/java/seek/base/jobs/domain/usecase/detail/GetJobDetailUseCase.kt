package seek.base.jobs.domain.usecase.detail

import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.jobs.data.repository.JobDetailRepository
import seek.base.jobs.domain.model.detail.JobDetailDomainModel
import seek.base.jobs.domain.model.detail.JobDetailQueryVariant

/**
 * The job ad shown on the job detail screen, in the app's language: whole (Full) or only its
 * personalised parts again (Refetch).
 */
class GetJobDetailUseCase(
    private val jobDetailRepository: JobDetailRepository,
    private val getAppLocale: GetAppLocale,
) {
    suspend operator fun invoke(
        jobId: Int,
        variant: JobDetailQueryVariant = JobDetailQueryVariant.Full,
    ): JobDetailDomainModel = withSeekDispatcher {
        jobDetailRepository.getJobDetail(jobId, getAppLocale(), variant)
    }
}
