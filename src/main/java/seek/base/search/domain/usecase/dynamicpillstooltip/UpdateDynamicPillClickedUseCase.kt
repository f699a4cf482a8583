package seek.base.search.domain.usecase.dynamicpillstooltip

import seek.base.common.repository.MutableRepository
import seek.base.search.domain.model.DynamicPillsTooltipDomainModel

/**
 * Records that a pill was tapped, after which the tooltip is no longer shown.
 */
class UpdateDynamicPillClickedUseCase(
    private val repository: MutableRepository<DynamicPillsTooltipDomainModel, DynamicPillsTooltipDomainModel>,
) {
    suspend operator fun invoke() {
        repository.update(repository.get().copy(isDynamicPillsClicked = true))
    }
}
