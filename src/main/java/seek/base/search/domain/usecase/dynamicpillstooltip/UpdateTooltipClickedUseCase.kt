/*
 * Counts a tooltip click by reading the stored state, then writing back a copy with the click
 * count raised by one.
 */
package seek.base.search.domain.usecase.dynamicpillstooltip

import seek.base.common.repository.MutableRepository
import seek.base.search.domain.model.DynamicPillsTooltipDomainModel

/**
 * Counts one more dismissal of the tooltip.
 */
class UpdateTooltipClickedUseCase(
    private val repository: MutableRepository<DynamicPillsTooltipDomainModel, DynamicPillsTooltipDomainModel>,
) {
    suspend operator fun invoke() {
        val state = repository.get()
        // The copy keeps every other field, so a count of 2 is stored as 3.
        repository.update(state.copy(tooltipClickedCount = state.tooltipClickedCount + 1))
    }
}
