package seek.base.onboarding.domain.usecase.profilevisibility

import onboarding.OnboardingState
import onboarding.draft.OnboardingDraft
import profile.visibility.ProfileVisibility2
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * The profile's visibility (committed) and the one the step shows (current: the draft kept while
 * moving between steps, else the committed one); null while the profile has none and no draft.
 */
class GetSavedProfileVisibilityUseCase(
    private val stateRepository: Repository<OnboardingState>,
    private val draftRepository: Repository<OnboardingDraft>,
) {
    suspend fun perform(): SavedProfileVisibilityResult? = withSeekDispatcher {
        val committed = stateRepository.get().currentVisibilityOption?.id
        val current = draftRepository.get().profileVisibilityDraft ?: committed
        current?.let { SavedProfileVisibilityResult(ProfileVisibility2(committed ?: it), ProfileVisibility2(it)) }
    }
}
