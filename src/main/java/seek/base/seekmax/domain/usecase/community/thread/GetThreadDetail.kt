/*
 * Fetches one thread's detail, with its first comments, from the thread detail repository in a
 * single call.
 */
package seek.base.seekmax.domain.usecase.community.thread

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.community.thread.ThreadDetail

/**
 * A community thread with its first comments, by its id.
 */
class GetThreadDetail(
    private val threadDetailRepository: Repository<ThreadDetail>
) {
    /**
     * The thread id is the only key, wrapped as RepositoryIdParam; no paging happens here.
     */
    suspend operator fun invoke(threadId: String): ThreadDetail =
        withSeekDispatcher { threadDetailRepository.get(RepositoryParam.RepositoryIdParam(threadId)) }
}
