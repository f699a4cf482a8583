/*
 * Streams featured thread posts from the featured threads repository, passing the caller's param
 * straight through as the repository's key.
 */
package seek.base.seekmax.domain.usecase.community.thread

import app.social.thread.ThreadPost
import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import usecase.StreamUseCase

/**
 * The featured threads of the kind [param] names (a FeaturedSeekMaxThreadsRepositoryParamQuery.Type),
 * as they change.
 */
class GetThreadSummaries(
    private val featuredSeekMaxThreadsRepository: Repository<List<ThreadPost>>,
) : StreamUseCase<List<ThreadPost>> {
    /**
     * Which featured list comes back rests on param alone; withSeekDispatcher wraps only the call
     * that builds the flow, not its later collection.
     */
    override suspend fun stream(param: RepositoryParam): Flow<List<ThreadPost>> =
        withSeekDispatcher { featuredSeekMaxThreadsRepository.stream(param) }
}
