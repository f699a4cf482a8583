package seek.base.seekmax.domain.usecase.skills.module

import model.LikedStatus
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Likes or unlikes a module for the signed-in viewer; returns the like state the server now holds.
 */
class SetSeekMaxModuleLikedStatus(
    private val repository: MutableRepository<LikedStatus, Pair<String, Boolean>>,
) {
    suspend fun execute(moduleId: String, liked: Boolean): LikedStatus = withSeekDispatcher {
        repository.updateAndGet(moduleId to liked)
    }
}
