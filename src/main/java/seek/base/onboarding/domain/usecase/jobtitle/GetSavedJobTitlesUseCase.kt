/*
 * Reads savedJobTitles from the stored onboarding state inside withSeekDispatcher and returns it
 * as is, so the result may be null.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import ontology.OntologySelection
import onboarding.OnboardingState
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

internal class GetSavedJobTitlesUseCase(
    private val stateRepository: Repository<OnboardingState>,
) {

    suspend fun getSavedJobTitles(): List<OntologySelection>? {
        return withSeekDispatcher { stateRepository.get().savedJobTitles }
    }
}
