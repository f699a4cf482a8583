/*
 * Records a tooltip view. It reads the stored state, then writes a copy with one more view and the
 * current time.
 */
package seek.base.search.domain.usecase.dynamicpillstooltip

import seek.base.common.repository.MutableRepository
import seek.base.search.domain.model.DynamicPillsTooltipDomainModel

/**
 * Counts one more view of the tooltip, seen now.
 */
class UpdateTooltipViewedUseCase(
    private val repository: MutableRepository<DynamicPillsTooltipDomainModel, DynamicPillsTooltipDomainModel>,
) {
    suspend operator fun invoke() {
        val state = repository.get()
        // The timestamp is epoch milliseconds from the system clock.
        repository.update(
            state.copy(tooltipViewedDateTimestamp = System.currentTimeMillis(), tooltipViewedCount = state.tooltipViewedCount + 1),
        )
    }
}
