/*
 * Streams a community thread's detail from the repository and, for each successful result, pushes
 * its id, post count and last activity to SyncSocialDataThread as a ThreadDelta.Data, leaving the
 * emitted values unchanged.
 */
package seek.base.seekmax.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import seek.base.core.data.DataResult
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.community.thread.ThreadDetail
import seek.base.seekmax.domain.usecase.community.thread.SyncSocialDataThread
import social.ThreadDelta
import usecase.StreamUseCase

internal class GetSeekMaxThreadById(
    private val threadDetailRepository: Repository<DataResult<ThreadDetail>>,
    private val syncSocialDataThread: SyncSocialDataThread,
) : StreamUseCase<DataResult<ThreadDetail>> {
    override suspend fun stream(param: RepositoryParam): Flow<DataResult<ThreadDetail>> =
        withSeekDispatcher {
            // get(param) runs before the flow below is built; its return value is not used.
            threadDetailRepository.get(param)
            threadDetailRepository.get().onEach {
                // Only successes are synced; other results pass through with no sync call.
                if (it is DataResult.Success) {
                    val threadDetail = it.value
                    // postCount is sent as the delta's commentCount.
                    syncSocialDataThread.execute(
                        ThreadDelta.Data(
                            threadId = threadDetail.id,
                            commentCount = threadDetail.postCount,
                            lastActivity = threadDetail.lastActivity,
                        ),
                    )
                }
            }
        }
}
