package seek.base.seekmax.domain.usecase.community.thread

import app.social.thread.ThreadPost
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * The community's pinned threads, shown as its featured section.
 */
class GetPinnedThreads(
    private val seekMaxPinnedThreadsRepository: Repository<List<ThreadPost>>
) {
    suspend operator fun invoke(): List<ThreadPost> = withSeekDispatcher { seekMaxPinnedThreadsRepository.get() }
}
