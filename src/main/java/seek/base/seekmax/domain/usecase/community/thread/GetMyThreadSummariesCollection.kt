/*
 * Returns a stream of the thread summaries collection by first handing the param to the
 * repository's refresh and then returning that repository's parameterless stream.
 */
package seek.base.seekmax.domain.usecase.community.thread

import kotlinx.coroutines.flow.Flow

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.ThreadSummariesCollection
import usecase.UseCase

class GetMyThreadSummariesCollection constructor(
    private val seekMaxMyThreadsV2Repository: Repository<ThreadSummariesCollection>
) : UseCase<ThreadSummariesCollection> {

    /**
     * Any RepositoryParam subtype is accepted and passed on unchanged, so its meaning is set by
     * the repository's refresh.
     */
    override suspend fun <P : RepositoryParam> stream(param: P): Flow<ThreadSummariesCollection> {
        return withSeekDispatcher {
            seekMaxMyThreadsV2Repository.run {
                // The param is given through refresh() before stream(), since stream() itself
                // takes none.
                refresh(param)
                stream()
            }
        }
    }

    companion object
}
