/*
 * Records in the seen repository whether the career tab's bottom sheet was seen;
 * ShouldShowRenreLinBadgeAndBottomSheet shows it while unseen.
 */
package seek.base.seekmax.domain.usecase.community.careertab

import seek.base.common.repository.SeenRepository
import seek.base.common.threading.withSeekDispatcher

class MarkRenreLinBottomSheetSeen(
    private val renreLinBottomSheetSeenRepository: SeenRepository<Boolean, Boolean>,
) {
    suspend fun execute(param: Boolean) = withSeekDispatcher {
        renreLinBottomSheetSeenRepository.setSeen(param)
    }
}
