package seek.base.jobs.domain.usecase.save

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.model.save.SavedJobMutation
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

/**
 * Saves a job for the signed-in candidate; the saved jobs are fetched again after it.
 */
class SaveJobUseCase(
    private val savedJobsRepository: MutableRepository<List<SavedJobSnippetDomainModel>, SavedJobMutation>,
) {
    suspend operator fun invoke(jobId: String, screen: SaveJobScreenDomainModel): Unit = withSeekDispatcher { savedJobsRepository.update(SavedJobMutation.Save(jobId, screen)) }
}
