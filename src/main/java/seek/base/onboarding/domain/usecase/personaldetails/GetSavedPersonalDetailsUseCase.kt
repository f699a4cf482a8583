package seek.base.onboarding.domain.usecase.personaldetails

import onboarding.OnboardingState
import onboarding.draft.OnboardingDraft
import personaldetails.PersonalDetails
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * The names the step shows: the draft kept while moving between steps, else the profile's names
 * (empty where the profile has none).
 */
class GetSavedPersonalDetailsUseCase(
    private val stateRepository: Repository<OnboardingState>,
    private val draftRepository: Repository<OnboardingDraft>,
) {
    suspend fun perform(): PersonalDetails = withSeekDispatcher {
        draftRepository.get().personalDetailsDraft ?: stateRepository.get().let {
            PersonalDetails(it.firstName.orEmpty(), it.lastName.orEmpty())
        }
    }
}
