/*
 * Fetches one page of threads from the more-threads repository by page cursor, once rather than as
 * a stream.
 */
package seek.base.seekmax.domain.usecase.community.thread

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.ThreadSummariesCollection

/**
 * One page of the community's other threads, from [cursor].
 */
class GetMoreThreads(
    private val seekMaxMoreThreadsRepository: Repository<ThreadSummariesCollection>
) {
    /**
     * The cursor goes in as RepositoryParam.Page; for example invoke(2) asks for Page(2).
     */
    suspend operator fun invoke(cursor: Int): ThreadSummariesCollection =
        withSeekDispatcher { seekMaxMoreThreadsRepository.get(RepositoryParam.Page(cursor)) }
}
