/*
 * Hands out the repository's saved jobs flow as it is, with no mapping and no dispatcher switch.
 */
package seek.base.jobs.domain.usecase.save

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.MutableRepository
import seek.base.jobs.domain.model.save.SavedJobMutation
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

/**
 * The saved jobs as last fetched; follows later refreshes.
 */
class GetSavedJobsUseCaseOld(
    private val savedJobsRepository: MutableRepository<List<SavedJobSnippetDomainModel>, SavedJobMutation>,
) {
    /**
     * When SavedJobsRepository is behind this, nothing is emitted until a refresh or an update
     * succeeds.
     */
    operator fun invoke(): Flow<List<SavedJobSnippetDomainModel>> = savedJobsRepository.getFlow()
}
