package seek.base.jobs.domain.usecase.save

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.jobs.domain.model.save.SavedJobMutation
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

/**
 * Removes a job from the signed-in candidate's saved jobs; the saved jobs are fetched again after it.
 */
class UnsaveJobUseCase(
    private val savedJobsRepository: MutableRepository<List<SavedJobSnippetDomainModel>, SavedJobMutation>,
) {
    suspend operator fun invoke(jobId: String): Unit = withSeekDispatcher { savedJobsRepository.update(SavedJobMutation.Unsave(jobId)) }
}
