/*
 * Records the tooltip's seen flag by passing the given value to the repository's setSeen inside
 * withSeekDispatcher.
 */
package seek.base.seekmax.domain.usecase.community.careertab

import seek.base.common.repository.SeenRepository
import seek.base.common.threading.withSeekDispatcher

class MarkRecentActivityTooltipSeen(
    private val recentActivityTooltipSeenRepository: SeenRepository<Boolean, Boolean>,
) {
    suspend fun perform(param: Boolean) = withSeekDispatcher {
        recentActivityTooltipSeenRepository.setSeen(param)
    }
}
