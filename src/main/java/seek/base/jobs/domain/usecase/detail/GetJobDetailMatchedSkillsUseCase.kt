package seek.base.jobs.domain.usecase.detail

import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.jobs.data.repository.JobDetailRepository
import seek.base.jobs.domain.model.detail.JobDetailMatchedSkillsDomainModel

/**
 * The signed-in candidate's skills against the job's: matched, inferred and missing, and whether
 * the candidate has a resume.
 */
class GetJobDetailMatchedSkillsUseCase(
    private val jobDetailRepository: JobDetailRepository,
    private val getAppLocale: GetAppLocale,
) {
    suspend operator fun invoke(jobId: Int): JobDetailMatchedSkillsDomainModel = withSeekDispatcher {
        jobDetailRepository.getMatchedSkills(jobId, getAppLocale())
    }
}
