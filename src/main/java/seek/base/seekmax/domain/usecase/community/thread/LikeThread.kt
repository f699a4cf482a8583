package seek.base.seekmax.domain.usecase.community.thread

import model.LikedStatus
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Likes or unlikes a community thread; gives its like state as the server now holds it.
 */
class LikeThread(
    private val threadLikedStatusRepository: MutableRepository<LikedStatus, Pair<String, Boolean>>
) {
    suspend operator fun invoke(threadId: String, liked: Boolean): LikedStatus =
        withSeekDispatcher { threadLikedStatusRepository.updateAndGet(threadId to liked) }
}
