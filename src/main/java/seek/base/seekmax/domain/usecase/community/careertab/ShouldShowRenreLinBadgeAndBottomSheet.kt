package seek.base.seekmax.domain.usecase.community.careertab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import seek.base.common.repository.SeenRepository
import seek.base.common.threading.dispatchedFlow
import seek.base.common.utils.AbTestingTool

/** The career tab's badge and bottom sheet show while its nudges are on and the sheet has not been seen. */
class ShouldShowRenreLinBadgeAndBottomSheet(
    private val renreLinBottomSheetSeenRepository: SeenRepository<Boolean, Boolean>,
    private val abTestingTool: AbTestingTool,
) {
    fun execute(): Flow<Boolean> = dispatchedFlow {
        if (abTestingTool.getBool(AbTestingTool.DynamicVariable.isRenreLinNudgesEnabled)) {
            renreLinBottomSheetSeenRepository.getSeenFlow().map { seen -> !seen }
        } else {
            flowOf(false)
        }
    }
}
