/*
 * Reads the saved preferred locations from onboarding state and the in-progress draft, and returns
 * both so callers can compare them.
 */
package seek.base.onboarding.domain.usecase.joblocation

import onboarding.draft.OnboardingDraft
import onboarding.OnboardingState
import ontology.OntologySelection
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

class GetSavedJobLocationsUseCase(
    private val stateRepository: Repository<OnboardingState>,
    private val draftRepository: Repository<OnboardingDraft>,
) {
    suspend fun perform(): SavedJobLocationsResult = withSeekDispatcher {
        val state = stateRepository.get()
        val committed =
            state.preferredLocations.map { OntologySelection(it.id.toString(), it.fullDescription) }
        val draft = draftRepository.get()
        SavedJobLocationsResult(
            committed = committed,
            current = draft.jobLocationDraft ?: committed,
        )
    }
}
