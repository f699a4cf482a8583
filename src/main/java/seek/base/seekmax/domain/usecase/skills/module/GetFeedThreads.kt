package seek.base.seekmax.domain.usecase.skills.module

import app.social.thread.ThreadPost
import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import usecase.UseCase

/**
 * The community threads of the career hub feed, refreshed on first collection and then as the
 * cached list changes.
 */
class GetFeedThreads(
    private val repository: Repository<List<ThreadPost>>,
) : UseCase<List<ThreadPost>> {

    override suspend fun stream(): Flow<List<ThreadPost>> = withSeekDispatcher { repository.stream() }
}
