/*
 * Streams whether the recent-activity tooltip should be shown by combining an A/B experiment flag
 * with the repository's seen state. With the experiment on, each seen value is inverted, so an
 * emitted false (not seen) becomes true (show).
 */
package seek.base.seekmax.domain.usecase.community.careertab

import usecase.ShouldShowTooltipUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import seek.base.common.repository.SeenRepository
import seek.base.common.threading.dispatchedFlow
import seek.base.common.utils.AbTestingTool

class ShouldShowRecentActivityTooltip(
    private val recentActivityTooltipSeenRepository: SeenRepository<Boolean, Boolean>,
    private val abTestingTool: AbTestingTool,
) : ShouldShowTooltipUseCase {
    // The tooltip is only shown when the experiment is on and it has not been seen yet.
    override fun streamFlow(): Flow<Boolean> = dispatchedFlow {
        if (abTestingTool.getBool(AbTestingTool.DynamicVariable.experiment_career_hub_in_product_activity)) {
            recentActivityTooltipSeenRepository.getSeenFlow()
                .map { seen -> !seen }
        } else {
            // With the experiment off, the stream emits a single false and then completes, never
            // reading the seen state.
            flowOf(false)
        }
    }
}
