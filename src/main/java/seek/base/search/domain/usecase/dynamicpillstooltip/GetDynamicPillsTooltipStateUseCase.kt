/*
 * Gives the stored dynamic pills tooltip state with one suspending repository read and no
 * parameter.
 */
package seek.base.search.domain.usecase.dynamicpillstooltip

import seek.base.common.repository.Repository
import seek.base.search.domain.model.DynamicPillsTooltipDomainModel

class GetDynamicPillsTooltipStateUseCase(
    private val repository: Repository<DynamicPillsTooltipDomainModel>,
) {
    suspend operator fun invoke(): DynamicPillsTooltipDomainModel = repository.get()
}
