/*
 * Triggers a fresh fetch of the saved jobs through the repository's refresh on the Seek
 * dispatcher, so collectors of its flow receive the new list.
 */
package seek.base.jobs.domain.usecase.save

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.jobs.domain.model.save.SavedJobMutation
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

/**
 * Fetches the signed-in candidate's saved jobs again.
 */
class RefreshSavedJobsUseCase(
    private val savedJobsRepository: MutableRepository<List<SavedJobSnippetDomainModel>, SavedJobMutation>,
) {
    suspend operator fun invoke(): Unit = withSeekDispatcher { savedJobsRepository.refresh() }
}
