package seek.base.home.domain.usecases.insight

import seek.base.home.data.repository.HomeInsightsRepository
import seek.base.home.domain.model.insight.UpdateMarketInsightsPreferencesInput

/** Saves the role and location the home feed's market insights follow. */
class UpdateMarketInsightsPreferences(
    private val repository: HomeInsightsRepository,
) {
    suspend operator fun invoke(input: UpdateMarketInsightsPreferencesInput) =
        repository.updateMarketInsightsPreferences(input)
}
