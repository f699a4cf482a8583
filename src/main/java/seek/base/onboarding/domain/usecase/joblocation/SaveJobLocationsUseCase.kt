/*
 * Saves the chosen job locations to the profile, then refreshes onboarding state and clears the
 * location and salary drafts. The order matters: state is refreshed after the profile update so it
 * can pick up the saved locations. The drafts are cleared last, so if the update or the refresh
 * throws, the drafts stay in place.
 */
package seek.base.onboarding.domain.usecase.joblocation

import onboarding.draft.OnboardingDraft
import onboarding.draft.OnboardingDraftAction
import onboarding.OnboardingState
import ontology.OntologySelection
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.nextrole.LocationType
import seek.base.profile.domain.model.nextrole.PreferredLocationInput
import seek.base.profile.domain.model.nextrole.UpdatePreferredLocationsInput

class SaveJobLocationsUseCase(
    private val profileLocationsRepository: MutableRepository<Unit, UpdatePreferredLocationsInput>,
    private val stateRepository: Repository<OnboardingState>,
    private val draftRepository: MutableRepository<OnboardingDraft, OnboardingDraftAction>,
) {
    suspend fun perform(param: List<OntologySelection>): Unit = withSeekDispatcher {
        val locations =
            param.mapNotNull {
                val value = it.id
                if (value != null) {
                    PreferredLocationInput(value, LocationType.LOCATION)
                } else {
                    null
                }
            }
        profileLocationsRepository.update(UpdatePreferredLocationsInput(locations))
        stateRepository.refresh()
        draftRepository.update(OnboardingDraftAction.ClearJobLocationDraft)
        draftRepository.update(OnboardingDraftAction.ClearExpectedSalaryDraft)
    }
}
