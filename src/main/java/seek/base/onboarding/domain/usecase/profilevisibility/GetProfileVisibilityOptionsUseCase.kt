package seek.base.onboarding.domain.usecase.profilevisibility

import onboarding.OnboardingState
import onboarding.OnboardingVisibilityOption
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * The visibility levels the candidate can pick, as the onboarding state lists them.
 */
class GetProfileVisibilityOptionsUseCase(
    private val stateRepository: Repository<OnboardingState>,
) {
    suspend fun perform(): List<OnboardingVisibilityOption> = withSeekDispatcher {
        stateRepository.get().allVisibilityOptions
    }
}
