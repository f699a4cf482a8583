package seek.base.seekmax.domain.usecase.community.thread

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.ThreadSummariesCollection

class RefreshMyThreadsSummariesCollection constructor(
    private val seekMaxMyThreadsV2Repository: Repository<ThreadSummariesCollection>
) {
    /**
     * This only refreshes the given page; results reach collectors of the same repository's stream.
     */
    suspend fun perform(param: Int): Unit = withSeekDispatcher { seekMaxMyThreadsV2Repository.refresh(RepositoryParam.Page(param)) }
}
