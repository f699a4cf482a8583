/*
 * Saves a chosen job title list in two places, first the job title repository and then the
 * onboarding state, both inside withSeekDispatcher.
 */
package seek.base.onboarding.domain.usecase.jobtitle

import ontology.OntologySelection
import onboarding.OnboardingState
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

internal class SaveJobTitlesUseCase(
    private val jobTitleRepository: MutableRepository<List<OntologySelection>, List<OntologySelection>>,
    private val stateRepository: MutableRepository<OnboardingState, OnboardingState>
) {

    suspend fun saveJobTitles(param: List<OntologySelection>) {
        withSeekDispatcher {
            jobTitleRepository.update(param)

            // Reads the current state first so that copy keeps its other fields while
            // savedJobTitles is replaced.
            val state = stateRepository.get()
            stateRepository.update(state.copy(savedJobTitles = param))
        }
    }
}
